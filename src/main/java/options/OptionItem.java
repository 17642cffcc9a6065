package options;

/** One option of a single-choice list (selectionui.SelectionAdapter); a row's click reports it. */
public interface OptionItem {
}
