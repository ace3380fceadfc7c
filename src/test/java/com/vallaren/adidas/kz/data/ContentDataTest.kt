package com.vallaren.adidas.kz.data

import com.vallaren.adidas.kz.data.datasources.remote.common.CommonRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.datasources.remote.help.HelpRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.datasources.remote.menu.MenuRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.datasources.remote.uspHeader.USPHeaderRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.mappers.help.HelpItemMapper
import com.vallaren.adidas.kz.data.mappers.menu.MenuMapper
import com.vallaren.adidas.kz.data.mappers.uspHeader.USPHeaderItemMapper
import com.vallaren.adidas.kz.data.repositories.CommonRepositoryImpl
import com.vallaren.adidas.kz.data.repositories.HelpRepositoryImpl
import com.vallaren.adidas.kz.data.repositories.MenuRepositoryImpl
import com.vallaren.adidas.kz.data.repositories.USPHeaderRepositoryImpl
import com.vallaren.adidas.kz.domain.usecases.common.CommonParams
import com.vallaren.adidas.kz.domain.usecases.common.CommonUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.help.FetchHelpUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.menu.FetchMenuUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.uspHeader.FetchUSPHeaderUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentDataTest {

    private val data = StandInData()

    @After
    fun tearDown() = data.shutdown()

    @Test
    fun `the menu tree comes back with its sections, columns and links`() = runBlocking {
        // call() takes no parameters, so the whole menu comes from one request. data!! makes the
        // test fail at once if the use case returned an error instead of data.
        val menu = FetchMenuUseCaseImpl(MenuRepositoryImpl(MenuRemoteDataSourceImpl(data.apiService), MenuMapper(data.linkMapper)))
            .call().data!!

        // Only the mobile branch is checked. Each section's title is read from title.data.text.
        assertEquals(listOf(1 to "Men", 2 to "Women"), menu.mobile?.map { it.id to it.title?.data?.text })
        val men = menu.mobile!!.first()
        assertEquals(listOf("/men/shoes", "/men/clothing"), men.columns?.map { it.title?.data?.href })
        // The first column's single item links to a filtered catalog address, so its query string
        // comes through the link mapping intact.
        assertEquals("/men/shoes?sizes=41", men.columns?.first()?.items?.single()?.data?.href)
    }

    @Test
    fun `the USP header and the help topics come back with their links`() = runBlocking {
        val usp = FetchUSPHeaderUseCaseImpl(
            USPHeaderRepositoryImpl(USPHeaderRemoteDataSourceImpl(data.apiService), USPHeaderItemMapper(data.mediaMapper, data.linkMapper))
        ).call().data!!
        assertEquals(listOf("Free delivery", "30 days to return"), usp.map { it.title })
        // The icon's path is read from src.app.image of the mapped media.
        assertEquals("/icons/delivery.svg", usp.first().icon?.src?.app?.image)
        assertEquals("/help/delivery", usp.first().links?.single()?.href)

        val help = FetchHelpUseCaseImpl(HelpRepositoryImpl(HelpRemoteDataSourceImpl(data.apiService), HelpItemMapper(data.mediaMapper)))
            .call().data!!
        assertEquals(listOf("Orders and delivery", "Returns"), help.map { it.title })
        assertEquals("/help/returns", help.last().items?.single()?.link)
    }

    @Test
    fun `a plain request returns the answer's text, and nothing when it fails`() = runBlocking {
        val request = CommonUseCaseImpl(CommonRepositoryImpl(CommonRemoteDataSourceImpl(data.apiService)))

        // The answer is checked as raw JSON text, because this use case hands back the response
        // body as a string, not a parsed entity.
        assertTrue(request.call(CommonParams("inbox")).contains("\"title\":\"New arrivals\""))
        assertEquals("", request.call(CommonParams("no-such-page")))
    }
}
