package com.vallaren.adidas.kz.support.helpers

object AppUpdateHelper {

    /**
     * 86,400,000 ms.
     */
    val millisInDay = 24 * 60 * 60 * 1000

    /** Update policy presented as map of intervals between update reminders */
    val updateSchedule: Map<Int, Int> = mapOf(
        0 to 0 * millisInDay,
        1 to 7 * millisInDay,
        2 to 14 * millisInDay,
    )

    /**
     * Highest schedule key, which is 2 for the three entries above.
     */
    val maxShowUpdateDialog = updateSchedule.size - 1

}
