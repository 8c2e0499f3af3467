/*
 * Contract for a metric's calculation: its Henshin transformation packs, its operations and the
 * name of its calculate operation.
 */
package de.dorsaren.swt.emf.metrics.interfaces;

import de.dorsaren.swt.emf.metrics.model.HenshinTransformationsPack;
import de.dorsaren.swt.emf.metrics.operations.IOperation;

public interface ICompositeCalculateClass {
	
	HenshinTransformationsPack[] getTransformationPacks();
	
	// null for a metric without operations
	IOperation[] getOperations();
	
	String getCalculateOperation();

}
