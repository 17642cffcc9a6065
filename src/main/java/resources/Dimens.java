package resources;

import java.util.List;

import db.ContentPanelType;

import injection.AppComponent;

/** The main app graph's provider of the keyboard themes repository, and the list helper its component uses. */
public final class Dimens {
    private Dimens() {
    }

    public static final ij.a_2 dimensProvider = () -> ((AppComponent) ContentPanelType.privateInstance).getSessionManager();

    public static <T> List<T> toList(T[] elements) {
        return lists.Dimens.toList(elements);
    }
}
