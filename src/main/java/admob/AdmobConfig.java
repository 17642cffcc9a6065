/*
 * Immutable holder for the ad settings: an on/off flag, the ad unit id and a refresh interval in
 * minutes. Every field is fixed by its initializer and the constructor sets nothing, so every
 * instance holds the same values and compares equal.
 */
package admob;

import org.jetbrains.annotations.NotNull;

import text.HashHelper;

import wi.Intrinsics;

public final class AdmobConfig
{
	public final boolean enabled = false;
	@NotNull public final String adId = "ca-app-pub-0000000000000000/0000000000";
	public final int refreshFrequencyMinutes = 20;
	
	public AdmobConfig()
	{
	}
	
	@Override
	public final boolean equals(Object other)
	{
		if(this == other)
			return true;
		if(!(other instanceof AdmobConfig))
			return false;
		AdmobConfig other_1 = (AdmobConfig) other;
		if(this.enabled != other_1.enabled)
			return false;
		if(!Intrinsics.areEqual(this.adId, other_1.adId))
			return false;
		return refreshFrequencyMinutes == other_1.refreshFrequencyMinutes;
	}
	
	@Override
	public final int hashCode()
	{
		// The flag contributes 31 or 0 before being mixed with adId, and the minute count is added
		// last, so the value of 20 adds 20.
		return HashHelper.combineHash(adId, (enabled ? 1 : 0) * 31, 31) + refreshFrequencyMinutes;
	}
	
	@Override
	@NotNull
	public final String toString()
	{
		return HashHelper.appendAndBuild(new StringBuilder("AdmobConfig(enabled=").append(enabled).append(", adId=").append(this.adId).append(", refreshFrequencyMinutes="), refreshFrequencyMinutes, ")");
	}
}
