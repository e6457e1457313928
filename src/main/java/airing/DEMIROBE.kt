package airing

/**
 * The activity a cleaner notification opens (NotificationHelper): it routes like HomeActivity.
 */
class DEMIROBE : HomeActivity()
