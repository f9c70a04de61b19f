package platform

/**
 * Providers of the platform definitions (analytics, notifications, workers, player); read by
 * [modules.platformModule].
 */
class PlatformModule
