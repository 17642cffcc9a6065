/*
 * Saves state for the saved-state registry in one of two modes chosen by the constructor. Mode 0
 * wraps a sticker pack store, calls its getDelegate and returns an empty bundle. Mode 1 registers
 * itself under the restarter key while being constructed, then saves the entries of its linked
 * set, in insertion order, as a string list under classes_to_restore.
 */
package app.dialog;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import util.Intrinsics;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;
import savedstate.SavedStateRegistry;

public final class DialogStateProvider implements SavedStateProvider {
	public final int kind;	
	public final Object state;
	
  public DialogStateProvider(StickerPackStore stickerPackStore) {
		kind = 0;
		this.state = stickerPackStore;
  }
  
  public DialogStateProvider(SavedStateRegistry registry) {
		kind = 1;
		this.state = new LinkedHashSet();
    Intrinsics.checkNotNullParameter(registry, "registry");
    registry.registerProvider("androidx.savedstate.Restarter", this);
  }
  
  @Override
  public final Bundle saveState() {
    switch (this.kind) {
			case 0 :
      Bundle bundle = new Bundle();
      ((StickerPackStore) this.state).getDelegate();
      return bundle;
			default :
      Set classesToRestore = (Set) state;
      Bundle bundle1 = new Bundle();
      bundle1.putStringArrayList("classes_to_restore", new ArrayList<>((Collection) classesToRestore));
      return bundle1;
		}
  }
}
