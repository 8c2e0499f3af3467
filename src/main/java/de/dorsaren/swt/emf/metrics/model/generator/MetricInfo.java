/*
 * Stores seven descriptive strings for a metric, such as metamodel and context name. The
 * constructor assigns them in parameter order, and this class never changes them afterwards.
 */
package de.dorsaren.swt.emf.metrics.model.generator;

public class MetricInfo {
	
	private String name;
	private String ID;
	private String description;
	private String metamodel;
	private String contextName;
	private String valueType;
	private String projectName;
	
	public MetricInfo(String name, String ID, String description, String metamodel, String contextName, String valueType,
			String projectName) {
		this.name = name;
		this.ID = ID;
		this.description = description;
		this.metamodel = metamodel;
		this.contextName = contextName;
		this.valueType = valueType;
		this.projectName = projectName;
	}

}
