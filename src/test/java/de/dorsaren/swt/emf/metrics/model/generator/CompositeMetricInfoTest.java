/*
 * Tests the three strings CompositeMetricInfo builds from two metrics. Each metric wraps a stub
 * Calc that returns fixed packs, operations and a calculate name. The expectations fix the order:
 * the second metric's entries come first, then the first metric's, and for operations the
 * composite's own Max comes last.
 */
package de.dorsaren.swt.emf.metrics.model.generator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import de.dorsaren.swt.emf.metrics.interfaces.ICompositeCalculateClass;
import de.dorsaren.swt.emf.metrics.model.HenshinTransformationsPack;
import de.dorsaren.swt.emf.metrics.model.Metric;
import de.dorsaren.swt.emf.metrics.operations.IOperation;

public class CompositeMetricInfoTest {
	
	static class Sum implements IOperation {}
	static class Max implements IOperation {}
	
	/**
	 * Stub that returns exactly the values it was constructed with, so a test controls each input.
	 */
	static class Calc implements ICompositeCalculateClass {
		private HenshinTransformationsPack[] packs;
		private IOperation[] operations;
		private String calculateOperation;
		
		Calc(HenshinTransformationsPack[] packs, IOperation[] operations, String calculateOperation) {
			this.packs = packs;
			this.operations = operations;
			this.calculateOperation = calculateOperation;
		}
		public HenshinTransformationsPack[] getTransformationPacks() { return packs; }
		public IOperation[] getOperations() { return operations; }
		public String getCalculateOperation() { return calculateOperation; }
	}
	
	private static Metric metric(IOperation[] operations, String calculateOperation, HenshinTransformationsPack... packs) {
		return new Metric(new Calc(packs, operations, calculateOperation));
	}
	
	/**
	 * Max is the composite's own operation here, so in the operations tests the final "new Max()"
	 * is this one.
	 */
	private static CompositeMetricInfo composite(Metric first, Metric second) {
		return new CompositeMetricInfo("n", "id", "d", "mm", "ctx", "Double", "p", first, second, new Max());
	}
	
	@Test
	public void transformationPacksListSecondMetricFirstWithEscapedPaths() {
		Metric first = metric(null, "a", new HenshinTransformationsPack("C:\\m\\p1", "t\"1", "o1"));
		Metric second = metric(null, "b", new HenshinTransformationsPack("p2", "t2", "o2"), new HenshinTransformationsPack("p3", "t3", "o3"));
		// Packs of one metric are joined by "," and the two metrics by ", ". The path C:\m\p1 is
		// expected as C:\\m\\p1 and t"1 as t\"1, escaped as in Java source.
		assertEquals("new HenshinTransformationsPack(\"p2\", \"t2\", \"o2\"),new HenshinTransformationsPack(\"p3\", \"t3\", \"o3\"), "
				+ "new HenshinTransformationsPack(\"C:\\\\m\\\\p1\", \"t\\\"1\", \"o1\")", composite(first, second).getTransformationsPacksString());
	}
	
	@Test
	public void operationsListSecondMetricFirstThenComposite() {
		Metric first = metric(new IOperation[] { new Sum() }, "a");
		Metric second = metric(new IOperation[] { new Max(), new Sum() }, "b");
		// Second metric "new Max(),new Sum()", then first metric "new Sum()", then the composite's
		// "new Max()".
		assertEquals("new Max(),new Sum(), new Sum(), new Max()", composite(first, second).getOperationsString());
	}
	
	@Test
	public void metricWithoutOperationsAddsNothing() {
		Metric with = metric(new IOperation[] { new Sum() }, "a");
		Metric without = metric(null, "b");
		// A null operations array leaves no empty entry or stray separator, whichever position it
		// takes.
		assertEquals("new Sum(), new Max()", composite(with, without).getOperationsString());
		assertEquals("new Sum(), new Max()", composite(without, with).getOperationsString());
		assertEquals("new Max()", composite(without, without).getOperationsString());
	}
	
	@Test
	public void calculateOperationPopsFirstMetricFirst() {
		// The first metric's name "a" precedes "b" after the popped value.
		assertEquals("result(opStack.pop(), a, b)", composite(metric(null, "a"), metric(null, "b")).getCalculateOperationString());
	}

}
