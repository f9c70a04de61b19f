package content

import android.content.Context
import com.contentful.java.cda.CDAClient
import com.contentful.vault.SyncConfig
import com.contentful.vault.Vault
import nl.talrero.mindfulness.contentful.ContentfulSpace
import nl.talrero.mindfulness.data.BuildConfig
import nl.talrero.mindfulness.data.download.DownloadService
import retrofit2.Retrofit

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

    /**
     * Audio downloads name the asset's whole URL (@Url); the base URL Retrofit asks for is the
     * delivery API's.
     */
    fun provideDownloadService(): DownloadService = Retrofit.Builder()
        .baseUrl(System.getProperty(CDA_ENDPOINT_PROPERTY) ?: "https://cdn.contentful.com/")
        .build()
        .create(DownloadService::class.java)

    companion object {
        const val CDA_ENDPOINT_PROPERTY = "contentful.cda.endpoint"
    }
}
