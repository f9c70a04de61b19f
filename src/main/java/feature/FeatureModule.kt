package feature

/**
 * Providers of the feature definitions (use cases, view models); read by [modules.featureModule].
 */
class FeatureModule
