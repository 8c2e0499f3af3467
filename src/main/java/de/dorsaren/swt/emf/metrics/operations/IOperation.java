/*
 * Empty marker type; the shown implementations Sum, Max and Divide declare no members.
 */
package de.dorsaren.swt.emf.metrics.operations;

public interface IOperation {

}
