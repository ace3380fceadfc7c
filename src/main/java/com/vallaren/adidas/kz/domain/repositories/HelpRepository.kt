/*
 * Declares one suspend call that loads the help items as a list.
 */
package com.vallaren.adidas.kz.domain.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.help.HelpItemEntity

interface HelpRepository {
    suspend fun fetchHelp(): ResultWrapper<List<HelpItemEntity>>
}
