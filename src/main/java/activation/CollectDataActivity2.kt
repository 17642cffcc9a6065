package activation

import ui.activation.ActivationHistory

/** The activity that hosts the collect-data screen on its own and keeps the user's answer in the activation history. */
interface CollectDataActivity2 {
  var activationHistory: ActivationHistory
}
