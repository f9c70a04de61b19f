package content

/**
 * Providers of the content definitions (Contentful Vault, sync, content repositories); read by
 * [modules.contentModule].
 */
class ContentModule
