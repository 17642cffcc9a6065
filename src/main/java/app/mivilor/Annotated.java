/*
 * Marker interface that adds no members to ToolbarController; implementers get only that contract.
 */
package app.mivilor;

import app.core.model.ToolbarController;

public interface Annotated extends ToolbarController {
}
