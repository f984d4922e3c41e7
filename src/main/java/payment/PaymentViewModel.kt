package payment

/**
 * The audio player's view model under the name app/recorder/WeChatBindingContent's pay row uses: the row is
 * drawn by app/audio/PaymentMethodsContent with the player's view model (selectPayMethod = selectPaymentMethod).
 */
typealias PaymentViewModel = app.audio.BabyAudioPlayerViewModel
