/*
 * Builds two simple metrics and combines them into an attributes-per-class composite with a Divide
 * operation, then prints the three strings CompositeMetricInfo derives: transformation packs,
 * operations and calculate operation.
 */
import de.dorsaren.swt.emf.metrics.interfaces.ICompositeCalculateClass;
import de.dorsaren.swt.emf.metrics.model.HenshinTransformationsPack;
import de.dorsaren.swt.emf.metrics.model.Metric;
import de.dorsaren.swt.emf.metrics.model.generator.CompositeMetricInfo;
import de.dorsaren.swt.emf.metrics.operations.IOperation;

public class Example {
	
	static class Sum implements IOperation {}
	static class Divide implements IOperation {}
	
	record Calc(String name, IOperation[] operations) implements ICompositeCalculateClass {
		public HenshinTransformationsPack[] getTransformationPacks() {
			// For name "classes" this gives the paths "classesPre.henshin", "classes.henshin" and
			// "classesPost.henshin".
			return new HenshinTransformationsPack[] { new HenshinTransformationsPack(name + "Pre.henshin", name + ".henshin", name + "Post.henshin") };
		}
		public IOperation[] getOperations() { return operations; }
		public String getCalculateOperation() { return name + "Value"; }
	}
	
	public static void main(String[] args) {
		// Passing null operations is allowed by the interface; the tests expect such a metric to
		// add nothing, so only Sum and Divide are listed.
		Metric classes = new Metric(new Calc("classes", null));
		Metric attributes = new Metric(new Calc("attributes", new IOperation[] { new Sum() }));
		CompositeMetricInfo info = new CompositeMetricInfo("AttributesPerClass", "APC", "Attributes per class", "ecore",
				"EPackage", "Double", "metrics", attributes, classes, new Divide());
		System.out.println(info.getTransformationsPacksString());
		System.out.println(info.getOperationsString());
		System.out.println(info.getCalculateOperationString());
	}

}
