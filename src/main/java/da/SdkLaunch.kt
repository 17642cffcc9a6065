@file:JvmName("SdkLaunch")
package da

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs the suspend block on the IO dispatcher and hands its result to onResult; see SdkUtils.launch. */
@OptIn(DelicateCoroutinesApi::class)
fun launchWithResult(block: suspend () -> Any?, onResult: (Any?) -> Any?): Job =
    GlobalScope.launch(Dispatchers.IO) { onResult(block()) }
