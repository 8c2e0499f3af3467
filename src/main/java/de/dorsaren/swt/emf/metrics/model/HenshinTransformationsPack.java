/*
 * Holds three path strings (pre, transformation and post), which are set once by the constructor
 * and only read through the getters.
 */
package de.dorsaren.swt.emf.metrics.model;

public class HenshinTransformationsPack {
	
	private String prePath;
	private String transformationPath;
	private String postPath;
	
	public HenshinTransformationsPack(String prePath, String transformationPath, String postPath) {
		this.prePath = prePath;
		this.transformationPath = transformationPath;
		this.postPath = postPath;
	}

	public String getPrePath() {
		return prePath;
	}

	public String getTransformationPath() {
		return transformationPath;
	}

	public String getPostPath() {
		return postPath;
	}

}
