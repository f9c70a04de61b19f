package app.di

import O2.T_2
import app.res.PlayerProviders
import com.google.android.exoplayer2.C_2
import com.google.android.exoplayer2.audio.e_2
import i3.I_2
import i3.z_2
import k3.n_2
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The receiver is unused; this returns a new module from playerModule().
 */
fun PlayerProviders.playerModuleFor(): Module = playerModule()

fun playerModule(): Module {
    return module {
        // One PlayerProviders per playerModule() call, shared by every factory below. Each factory
        // still builds a new object on every resolution.
        val moduleInstance = PlayerProviders()
        factory<String>(StringQualifier("userAgent")) { moduleInstance.userAgent(get()) } bind String::class
        factory<z_2.b_2> { moduleInstance.transferListener() } bind z_2.b_2::class
        factory<I_2> { moduleInstance.dataSourceFactory(get(), get()) } bind I_2::class
        factory<n_2.a_2> {
            // The user agent is looked up by its "userAgent" qualifier; the other arguments
            // resolve by type.
            moduleInstance.httpDataSourceFactory(get(), get(StringQualifier("userAgent")), get())
        } bind n_2.a_2::class
        factory<T_2.b_2> { moduleInstance.mediaSourceFactory(get()) } bind T_2.b_2::class
        factory<e_2> { moduleInstance.audioAttributes() } bind e_2::class
        factory<C_2> {
            moduleInstance.exoPlayer(
                get(),
                get(),
                get(),
            )
        } bind C_2::class
    }
}
