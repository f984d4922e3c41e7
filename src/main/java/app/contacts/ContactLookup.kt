package app.contacts

/**
 * Finds the phone numbers for an id (app.recorder.DispatchLambda kind 7 dials the first one).
 */
interface ContactLookup {
    fun lookupContacts(fromId: Int, toId: Int, type: String): List<Contact>

    class Contact(val number: String)
}
