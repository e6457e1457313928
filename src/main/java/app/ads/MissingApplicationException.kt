package app.ads

/** The SDK was used before its application context was set. */
class MissingApplicationException : Exception("Missing application")
