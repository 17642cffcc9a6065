/*
 * Wraps each Kotlin no-argument callback in a ClickAction so that an ad click runs every
 * registered wrapper in insertion order; the actions map ties each callback to its wrapper so that
 * removeListener can find it.
 */
package admob;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;

import vj.ClickAction;

public final class ListenerRegistry implements listeners.AdClickedListener
{
	@NotNull public final LinkedHashSet listeners = new LinkedHashSet();
	private final java.util.HashMap<Object, ClickAction> actions = new java.util.HashMap<>();

	@Override
	public final void onAdClicked()
	{
		notifyListeners();
	}

	@Override
	public final void addListener(kotlin.jvm.functions.Function0<kotlin.Unit> listener)
	{
		ClickAction action = listener::invoke;
		actions.put(listener, action);
		listeners.add(action);
	}

	@Override
	public final void removeListener(kotlin.jvm.functions.Function0<kotlin.Unit> listener)
	{
		// A callback that was never added maps to no wrapper, so nothing is removed.
		listeners.remove(actions.remove(listener));
	}
	
	public final void notifyListeners()
	{
		for(var _item : listeners)
		{
			((ClickAction) _item).perform();
		}
	}
}
