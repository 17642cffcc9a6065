package app.livescore;

import app.core.model.ToolbarController;

/**
 * Marker interface of the live score presenter; it adds no members to ToolbarController.
 */
public interface LiveScoreNavigationState extends ToolbarController {
}
