package content

import android.content.Context
import com.contentful.java.cda.CDAClient
import com.contentful.vault.SyncConfig
import com.contentful.vault.Vault
import nl.talrero.mindfulness.contentful.ContentfulSpace
import nl.talrero.mindfulness.data.BuildConfig

/**
 * Providers of the content definitions (Contentful Vault, sync, content repositories); read by
 * [modules.contentModule].
 */
class ContentModule {
    fun provideVault(context: Context): Vault = Vault.with(context, ContentfulSpace::class.java)

    /**
     * The delivery API's base URL can be set with the system property [CDA_ENDPOINT_PROPERTY]
     * ("http://host:port/"); without it the client uses Contentful's own.
     */
    fun provideCdaClient(): CDAClient = CDAClient.builder()
        .setSpace(BuildConfig.CONTENTFUL_SPACE_ID)
        .setToken(BuildConfig.CONTENTFUL_SPACE_ACCESS_TOKEN)
        .setEnvironment(BuildConfig.CONTENTFUL_ENVIRONMENT)
        .apply { System.getProperty(CDA_ENDPOINT_PROPERTY)?.let { setEndpoint(it) } }
        .build()

    fun provideSyncConfig(client: CDAClient): SyncConfig = SyncConfig.builder().setClient(client).build()

    companion object {
        const val CDA_ENDPOINT_PROPERTY = "contentful.cda.endpoint"
    }
}
