/*
 * Holds one fixed set of size-chart identifiers, which can be checked by exact string membership.
 */
package com.vallaren.adidas.kz.support.helpers

object SizeHelper {

    val allSizes = setOf(
        "size-k_shoes",
        "size-ki_shoes",
        "size-kg_5-15y",
        "size-kb_5-16y",
        "size-ki_1-4y",
        "size-shoes",
        "size-w_tights",
        "size_tops_woman",
        "size_tops_man",
        "size_swimming_man",
        "size_bottoms_man",
        "size_swimming_woman",
        "size_bottoms_woman",
        "size_tops_woman_dz",
        "size_tops_woman_nc",
        "size-97",
        "size-adult-slides",
        "size-football_boots_adults",
        "size-m_track",
        "size-w_bra_alpha",
        "size-w_track",
        "size-unitefit_bottoms",
        "size-unitefit_tops"
    )

}
