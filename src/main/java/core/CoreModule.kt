package core

/**
 * Providers of the core definitions (storage, database, network); read by [modules.coreModule].
 */
class CoreModule
