package sheet;

/** Material's SheetDelegate under an invented name: the edge-specific geometry of a sheet. */
public abstract class SheetEdgeDelegate {
}
