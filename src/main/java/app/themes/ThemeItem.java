/*
 * Names a ToolbarController subtype without adding any members of its own.
 */
package app.themes;

import app.core.model.ToolbarController;

public interface ThemeItem extends ToolbarController {}
