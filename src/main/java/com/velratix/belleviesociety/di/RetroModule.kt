/*
 * Wires the app's networking and a few app-wide objects into Hilt's singleton component. Each API
 * area gets its own Retrofit, built on the shared okhttpOne client and a Gson from providesGson.
 * The Retrofits differ only in base path, and a qualifier annotation ties each one to the provider
 * that turns it into a service interface. Dagger resolves the chain at compile time: service
 * interface, then qualified Retrofit, then OkHttpClient, then the logging interceptor. Everything
 * marked @Singleton is created once per application process and shared by all injection sites.
 */
package com.velratix.belleviesociety.di

import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI
import com.velratix.belleviesociety.api.AmenityServices
import com.velratix.belleviesociety.api.AuthorisationServices
import com.velratix.belleviesociety.api.CommonServices
import com.velratix.belleviesociety.api.CoreServices
import com.velratix.belleviesociety.api.FederationServices
import com.velratix.belleviesociety.api.HomeServices
import com.velratix.belleviesociety.api.QuestionaireServices
import com.velratix.belleviesociety.api.ResidentServices
import com.velratix.belleviesociety.api.SocietyServices
import com.velratix.belleviesociety.api.StaticDataServices
import com.velratix.belleviesociety.api.TicketsServices
import com.velratix.belleviesociety.utils.NetworkCheck
import com.velratix.belleviesociety.utils.NetworkConnectivity
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class RetroModule {

    @Singleton
    @Provides
    fun getAuthRetroServiceInterface(@RetrofitAuth retrofit: Retrofit): AuthorisationServices =
        retrofit.create(AuthorisationServices::class.java)


    /**
     * Same pattern as the auth service: the qualifier, not the parameter type, decides which base
     * path this interface's relative paths resolve against.
     */
    @Singleton
    @Provides
    fun getQuestionaireServiceInterface(@RetrofitQuestionaire retrofit: Retrofit): QuestionaireServices =
        retrofit.create(QuestionaireServices::class.java)


    @Singleton
    @Provides
    fun getResidentServiceInterface(@RetrofitResident retrofit: Retrofit): ResidentServices =
        retrofit.create(ResidentServices::class.java)


    @Singleton
    @Provides
    fun getStaticDataServiceInterface(@RetrofitStaticData retrofit: Retrofit): StaticDataServices =
        retrofit.create(StaticDataServices::class.java)


    @Singleton
    @Provides
    fun getCoreServiceInterface(@RetrofitCore retrofit: Retrofit): CoreServices =
        retrofit.create(CoreServices::class.java)


    @Singleton
    @Provides
    fun getSocietyInterface(@RetrofitSociety retrofit: Retrofit): SocietyServices =
        retrofit.create(SocietyServices::class.java)

    @Singleton
    @Provides
    fun getFederationInterface(@RetrofitFederation retrofit: Retrofit): FederationServices =
        retrofit.create(FederationServices::class.java)

    @Singleton
    @Provides
    fun getHomeServiceInterface(@RetrofitHome retrofit: Retrofit): HomeServices =
        retrofit.create(HomeServices::class.java)



    @Singleton
    @Provides
    fun getTicketsServiceInterface(@RetrofitTickets retrofit: Retrofit): TicketsServices =
        retrofit.create(TicketsServices::class.java)



    @Singleton
    @Provides
    fun getCommonServiceInterface(@RetrofitCommon retrofit: Retrofit): CommonServices =
        retrofit.create(CommonServices::class.java)



    @Singleton
    @Provides
    fun getAmenitiesServiceInterface(@RetrofitAmenities retrofit: Retrofit): AmenityServices =
        retrofit.create(AmenityServices::class.java)





    /**
     * Qualifiers let Dagger tell apart several bindings of the same type, here Retrofit and
     * OkHttpClient. BINARY retention keeps them in class files, which is all Dagger's compile-time
     * processing needs, without exposing them to runtime reflection.
     */
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RetrofitCore

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RetrofitAuth

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RetrofitResident

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RetrofitQuestionaire

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RetrofitFederation

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RetrofitSociety

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RetrofitStaticData

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RetrofitHome

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RetrofitDiscover

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RetrofitTickets

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RetrofitCommon

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RetrofitNotice

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RetrofitEvent

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RetrofitAmenities

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RetrofitVMS

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RetrofitBills

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RetrofitMarketPlace

    /**
     * The two OkHttpClient qualifiers separate the client with LoggingInterceptor (okhttpOne) from
     * the one with ApiBearerInterceptor (okhttpJWT). Every Retrofit provider in this module takes
     * okhttpOne.
     */
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class okhttpOne

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class okhttpJWT

    /**
     * Any injection of an unqualified CoroutineContext receives Dispatchers.IO, the shared pool
     * meant for blocking work.
     */
    @Provides
    @Singleton
    fun provideCoroutineContext(): CoroutineContext = Dispatchers.IO

    /**
     * One LocalData for the whole app, built from the application Context rather than an Activity.
     * providejwtOkHttpClient receives this same instance.
     */
    @Provides
    @Singleton
    fun provideLocalRepository(@ApplicationContext context: Context): LocalData {
        return LocalData(context)
    }

    /**
     * The return type is nullable, so consumers must inject CleverTapAPI? and handle a null
     * instance.
     */
    @Provides
    @Singleton
    fun provideCleverTapInstance(@ApplicationContext context: Context): CleverTapAPI? {
        return CleverTapAPI.getDefaultInstance(context)
    }



    @Provides
    @Singleton
    @RetrofitAuth
    fun getRetrofitAuthInstance(@okhttpOne okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConstants.host("https://portal.example/mapi/societyadmin/auth/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(providesGson()))
            .build()


    @Provides
    @Singleton
    @RetrofitQuestionaire
    fun getRetrofitQuestionreInstance(@okhttpOne okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConstants.host("https://portal.example/mapi/societyadmin/util/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(providesGson()))
            .build()


    @Provides
    @Singleton
    @RetrofitResident
    fun getRetrofitResidentInstance(@okhttpOne okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConstants.host("https://portal.example/mapi/societyadmin/resident/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(providesGson()))
            .build()



    @Provides
    @Singleton
    @RetrofitStaticData
    fun getRetrofitStaticServiceInstance(@okhttpOne okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConstants.host("https://portal.example/mapi/societyadmin/staticData/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(providesGson()))
            .build()


    @Provides
    @Singleton
    @RetrofitCore
    fun getRetrofitCoreInstance(@okhttpOne okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConstants.host("https://portal.example/mapi/societyadmin/appVersion/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(providesGson()))
            .build()



    @Provides
    @Singleton
    @RetrofitSociety
    fun getRetrofitSocietyInstance(@okhttpOne okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConstants.host("https://portal.example/mapi/societyadmin/society/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(providesGson()))
            .build()


    @Provides
    @Singleton
    @RetrofitFederation
    fun getRetrofitFederationInstance(@okhttpOne okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConstants.host("https://portal.example/mapi/societyadmin/federation/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(providesGson()))
            .build()



    @Provides
    @Singleton
    @RetrofitHome
    fun getRetrofitHomeInstance(@okhttpOne okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConstants.host("https://portal.example/mapi/societyadmin/home/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(providesGson()))
            .build()

    @Provides
    @Singleton
    @RetrofitDiscover
    fun getRetrofitDiscoverInstance(@okhttpOne okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConstants.host("https://portal.example/mapi/societyadmin/discovery/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(providesGson()))
            .build()



    @Provides
    @Singleton
    @RetrofitTickets
    fun getRetrofitTicketsInstance(@okhttpOne okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConstants.host("https://portal.example/mapi/societyadmin/tickets/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(providesGson()))
            .build()


    @Provides
    @Singleton
    @RetrofitCommon
    fun getRetrofitCommonInstance(@okhttpOne okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConstants.host("https://portal.example/mapi/societyadmin/common/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(providesGson()))
            .build()


    @Provides
    @Singleton
    @RetrofitNotice
    fun getNoticeInstance(@okhttpOne okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConstants.host("https://portal.example/mapi/societyadmin/notices/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(providesGson()))
            .build()


    @Provides
    @Singleton
    @RetrofitEvent
    fun getEventInstance(@okhttpOne okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConstants.host("https://portal.example/mapi/societyadmin/events/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(providesGson()))
            .build()


    @Provides
    @Singleton
    @RetrofitAmenities
    fun getAmenitiesInstance(@okhttpOne okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConstants.host("https://portal.example/mapi/societyadmin/amenities/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(providesGson()))
            .build()


    @Provides
    @Singleton
    @RetrofitVMS
    fun getVmsInstance(@okhttpOne okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConstants.host("https://portal.example/mapi/societyadmin/vms/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(providesGson()))
            .build()


    @Provides
    @Singleton
    @RetrofitBills
    fun getBillsInstance(@okhttpOne okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConstants.host("https://portal.example/mapi/societyadmin/bills/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(providesGson()))
            .build()


    @Provides
    @Singleton
    @RetrofitMarketPlace
    fun getMarketPlaceInstance(@okhttpOne okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConstants.host("https://portal.example/mapi/societyadmin/marketplace/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(providesGson()))
            .build()

    /**
     * Not scoped, so each client that requests it gets its own interceptor with the same settings.
     * Log lines go through AppConstants.logi under the tag OkHttp.
     */
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                AppConstants.logi("OkHttp", message)
            }
        }).apply {
            // BODY logs headers plus full request and response bodies, so each body is buffered in
            // full in order to print it.
            level = HttpLoggingInterceptor.Level.BODY
            // keep bearer tokens out of the log
            redactHeader("Authorization")
        }
    }

    @Provides
    @Singleton
    @okhttpOne
    fun provideOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // Application interceptors run in the order they are added. LoggingInterceptor sees the
        // request first, and the HttpLoggingInterceptor logs whatever it passes on; responses
        // return in reverse order. retryOnConnectionFailure lets OkHttp retry silently after
        // connectivity failures such as a stale pooled connection.
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .readTimeout(3, TimeUnit.MINUTES)
            .connectTimeout(3, TimeUnit.MINUTES)
            .callTimeout(3, TimeUnit.MINUTES)
            .writeTimeout(3, TimeUnit.MINUTES)
            .addInterceptor(LoggingInterceptor())
            .addInterceptor(httpLoggingInterceptor)
        return builder.build()
    }

    @Provides
    @Singleton
    @okhttpJWT
    fun providejwtOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor,localdata: LocalData): OkHttpClient {
        // Uses the same timeouts as the okhttpOne client. ApiBearerInterceptor runs before the
        // logger, so headers it adds appear in the log, with Authorization masked by redactHeader.
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .readTimeout(3, TimeUnit.MINUTES)
            .connectTimeout(3, TimeUnit.MINUTES)
            .callTimeout(3, TimeUnit.MINUTES)
            .writeTimeout(3, TimeUnit.MINUTES)
            .addInterceptor(ApiBearerInterceptor(localdata))
            .addInterceptor(httpLoggingInterceptor)
        return builder.build()
    }



    @Provides
    @Singleton
    fun providesGson(): Gson {
        // setLenient accepts malformed JSON such as unquoted names or single-quoted strings. The
        // Safe deserializers are registered for the boxed Int, Long and Double types
        // (javaObjectType), which is what nullable Kotlin properties like Int? map to. Non-null
        // Int fields map to primitive int and are not covered by these adapters.
        return GsonBuilder()
            .setLenient()
            .registerTypeAdapter(Int::class.javaObjectType, SafeIntDeserializer())
            .registerTypeAdapter(Long::class.javaObjectType, SafeLongDeserializer())
            .registerTypeAdapter(Double::class.javaObjectType,SafeDoubleDeserializer())
            .create()
    }

    /**
     * Binds the NetworkConnectivity interface to NetworkCheck, so injection sites depend only on
     * the interface.
     */
    @Provides
    @Singleton
    fun provideNetworkConnectivity(@ApplicationContext context: Context): NetworkConnectivity {
        return NetworkCheck(context)
    }

    /**
     * Makes a plain, unqualified Context injectable. It is always the application Context, so it
     * carries no Activity theme or window.
     */
    @Provides
    @Singleton
    fun contextActivity(@ApplicationContext context: Context): Context {
        return context
    }

}
