/*
 * Declares one suspend call that loads the help items inside a ResultWrapper.
 */
package com.vallaren.adidas.kz.data.datasources.remote.help

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.help.HelpItemModel

interface HelpRemoteDataSource {
    suspend fun fetchHelp(): ResultWrapper<List<HelpItemModel>>
}
