/*
 * Registers the Koin definitions for the customer API, the user session and start-up settings, and
 * pulls in storeModule's definitions first through includes. Each get() is filled by the type of
 * the constructor parameter it stands in.
 */
package modules

import app.api.CustomerApi
import app.interceptors.ApiKeyInterceptor
import app.interceptors.ApiVersionInterceptor
import core.CoreModule
import nl.talrero.mindfulness.data.BuildConfig
import nl.talrero.mindfulness.data.user.RemoteUserRepository
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import app.domain.ItemSource
import app.items.ResourceItemSource
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import onboarding.OnboardingStore
import settings.AppSettingsStorage
import org.koin.dsl.module
import prefs.secure.EncryptedPrefs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.SecureUserDataStore
import user.UserRepository

fun coreModule(providers: CoreModule): Module = module {
    // storeModule gets the same CoreModule providers, which it uses to build the database and its
    // DAOs.
    includes(storeModule(providers))  // store
    // account: the customer API (base URL: the setting customer.api.url, else the build's), session store, user repository
    single {
        // One CustomerApi is built and shared. When the system property customer.api.url is set it
        // replaces the BuildConfig base URL. OkHttp runs ApiKeyInterceptor before
        // ApiVersionInterceptor, in the order they are added.
        Retrofit.Builder()
            .baseUrl(System.getProperty("customer.api.url", BuildConfig.CUSTOMER_API_URL))
            .client(OkHttpClient.Builder().addInterceptor(ApiKeyInterceptor()).addInterceptor(ApiVersionInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CustomerApi::class.java)
    }
    factory { EncryptedPrefs(get()) }
    single { SecureUserDataStore(get()) }
    // Bound as UserRepository too, so code asking for the interface gets this same instance.
    single { RemoteUserRepository(get(), get()) } bind UserRepository::class
    // start: app settings and onboarding
    factory { OnboardingStore(get()) } bind AppSettingsStorage::class
    factory { ResourceItemSource(androidContext().resources) } bind ItemSource::class
}
