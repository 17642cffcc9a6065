/* Stand-in for the Nimbus SDK's video ad state (the SDK is not served by a registry): the controller of the shown video ad, whose volume the mute button toggles. */
package app.ads.player

class State(@JvmField var screenState: AdRenderer? = null)
