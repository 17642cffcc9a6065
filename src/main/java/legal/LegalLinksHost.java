package legal;

/** A screen that shows the legal links (terms, privacy); its view model opens the named document. */
public interface LegalLinksHost {
    ViewModel viewModel();

    interface ViewModel {
        void openDocument(String document);
    }
}
