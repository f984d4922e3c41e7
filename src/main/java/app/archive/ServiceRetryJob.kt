package app.archive

import service.Service
import service.*

class ServiceRetryJob(
    private val service: Service,
    private val retryCount: Int
) {
    suspend operator fun invoke() {
        // This delegates fully to Service.retry, passing this service and retryCount unchanged.
        Service.retry(service, retryCount)
    }
}
