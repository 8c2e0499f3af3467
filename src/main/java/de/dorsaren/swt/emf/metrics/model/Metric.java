/*
 * Wraps one calculation object, held as a plain Object and returned unchanged.
 */
package de.dorsaren.swt.emf.metrics.model;

public class Metric {
	
	private Object calculateClass;
	
	public Metric(Object calculateClass) {
		this.calculateClass = calculateClass;
	}

	public Object getCalculateClass() {
		return calculateClass;
	}

}
