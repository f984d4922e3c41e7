package payment

/**
 * The audio player's state under the name app/recorder/WeChatBindingContent's pay row uses (payMethod =
 * selectedPaymentMethod); app/audio/PaymentMethodsContent hands it the player's state.
 */
typealias PaymentUiState = app.audio.AudioPlayerUiState
