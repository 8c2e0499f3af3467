/*
 * Builds fragments of Java source text for a composite metric made of two metrics combined by an
 * operation. The three metric-related fields, set once in the constructor, feed the public string
 * builders. The transformation-pack and operation lists each emit the second metric's items before
 * the first's, while the calculate expression emits the first's before the second's. Each metric's
 * calculate class is cast to ICompositeCalculateClass, so every builder throws ClassCastException
 * for a metric whose calculate class does not implement it.
 */
package de.dorsaren.swt.emf.metrics.model.generator;

import de.dorsaren.swt.emf.metrics.interfaces.ICompositeCalculateClass;
import de.dorsaren.swt.emf.metrics.model.HenshinTransformationsPack;
import de.dorsaren.swt.emf.metrics.model.Metric;
import de.dorsaren.swt.emf.metrics.operations.IOperation;

public class CompositeMetricInfo extends MetricInfo {
	
	private Metric firstMetric;
	private Metric secondMetric;
	private IOperation operation;
	
	public CompositeMetricInfo(String name, String ID, String description, String metamodel, String contextName, String valueType,
			String projectName, Metric firstMetric, Metric secondMetric, IOperation operation) {
		super(name, ID, description, metamodel, contextName, valueType, projectName);
		this.firstMetric = firstMetric;
		this.secondMetric = secondMetric;
		this.operation = operation;
	}

	public Metric getFirstMetric() {
		return firstMetric;
	}

	public Metric getSecondMetric() {
		return secondMetric;
	}

	public IOperation getOperation() {
		return operation;
	}
	
	// Source code listing the transformation packs of both metrics, second metric first
	public String getTransformationsPacksString() {
		return getTransformationsPacks(secondMetric) + ", " + getTransformationsPacks(firstMetric);
	}
	
	// Source code listing the operations of both metrics followed by the composite operation
	public String getOperationsString() {
		String firstMetricOperationString = getOperationsString(firstMetric);
		String secondMetricOperationString = getOperationsString(secondMetric);
		String compositeOperationString = getOperationString();
		
		// Each branch drops a metric whose operation list is null, and the composite operation
		// always comes last; for example, first giving "new A()" and second null yields "new A(),
		// new C()".
		if (firstMetricOperationString != null) {
			if (secondMetricOperationString != null) {
				return secondMetricOperationString + ", " + firstMetricOperationString + ", " + compositeOperationString; 
			} else {
				return firstMetricOperationString + ", " + compositeOperationString;
			}
		} else {
			if (secondMetricOperationString != null) {
				return secondMetricOperationString + ", " + compositeOperationString;
			} else {
				return compositeOperationString;
			}
		}
	}
	
	public String getCalculateOperationString() {		
		// Nests both metrics' calculate operations as the second and third arguments, first metric
		// before second, after the value popped from opStack.
		return "result(opStack.pop(), " + ((ICompositeCalculateClass)firstMetric.getCalculateClass()).getCalculateOperation() + ", " + ((ICompositeCalculateClass)secondMetric.getCalculateClass()).getCalculateOperation() + ")";
	}

	private String getOperationString() {
		// Only the simple name is emitted, so the generated code must be able to resolve the
		// operation class without its package.
		return "new " + operation.getClass().getSimpleName() + "()";
	}
	
	private String getOperationsString(Metric metric) {
		String operationsString = "";
		IOperation[] operations = ((ICompositeCalculateClass)metric.getCalculateClass()).getOperations();
		
		// Null signals that this metric contributes no operations, which the public
		// getOperationsString() uses to leave that group out.
		if (operations == null) {
			return null;
		}
		
		for (int i = 0; i < operations.length; i++) {
			String tempOperationString = "new " + operations[i].getClass().getSimpleName() + "()";
			
			if (i == 0) {
				operationsString = tempOperationString;
			} else {
				// Items within one metric are joined by a bare comma, whereas the groups of
				// different metrics are joined by a comma and space.
				operationsString += ("," + tempOperationString);
			}
		}
		
		return operationsString;
	}
	
	private String getTransformationsPacks(Metric metric) {
		String transformationsPacksString = "";
		
		HenshinTransformationsPack[] packs = ((ICompositeCalculateClass)metric.getCalculateClass()).getTransformationPacks();
		
		// The packs array must be non-null. Each pack becomes a constructor call with its three
		// paths as escaped string literals.
		for (int i = 0; i < packs.length; i++) {
			String tempPathsString = "new HenshinTransformationsPack(\""
					+ escape(packs[i].getPrePath()) + "\", \"" + escape(packs[i].getTransformationPath())
					+ "\", \"" + escape(packs[i].getPostPath()) + "\")";
			if (i == 0) {
				transformationsPacksString = tempPathsString;
			} else {
				transformationsPacksString += ("," + tempPathsString);
			}
		}
		
		return transformationsPacksString;
	}
	
	private String escape(String path) {
		// Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
		// not doubled again; for example, C:\a"b becomes C:\\a\"b, and a null path becomes the
		// text null.
		return String.valueOf(path).replace("\\", "\\\\").replace("\"", "\\\"");
	}

}
