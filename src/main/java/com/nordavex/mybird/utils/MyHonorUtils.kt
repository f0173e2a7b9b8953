/*
 * Turns a user's two raw scores, charm and rich, into fifty-step levels, and from each level
 * derives a display title and an icon pair, bundled as a HonorAllBean. getHonor is the entry point
 * for that bundle. It computes both levels first and passes only the level, never the raw score,
 * to the title and icon lookups. The two progress functions stand apart: they take the raw score
 * and return a whole percentage toward the next level's first value. All lookups are stateless
 * when-tables, so a change to a level table needs the same band edges in its progress twin.
 */
package com.nordavex.mybird.utils

import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant

/**
 * Holds no instance state, and every member sits in the companion object, so callers write
 * MyHonorUtils.getHonor(...) without constructing the class.
 */
class MyHonorUtils {

    companion object {
        /**
         * Gender affects only the charm title; the rich title, both levels and both icon pairs
         * ignore it. Example: getHonor(250, 50, g) gives charm level 3 (201..600) and rich level 2
         * (11..100). Both are in the first tier, so both get first-tier titles and first-tier
         * icons.
         */
        fun getHonor(valueCharm: Int, valueRich: Int, gender: Int): HonorAllBean {
            val charmLevel = getCharmLevel(valueCharm)
            val richLevel = getRichLevel(valueRich)
            // The title and icon lookups take levels, not scores, so the two level calls above
            // must run before these four.
            val charmNickName = getNickNameCharm(charmLevel, gender)
            val richNickName = getNickNameRich(richLevel)
            val charmCapResId = getCapCharm(charmLevel)
            val richCapResId = getCapRich(richLevel)
            // The arguments are positional, so their order must match the parameter order of the
            // HonorAllBean constructor: raw values, then levels, then titles, then icon pairs.
            return HonorAllBean(valueCharm, valueRich, charmLevel, richLevel, charmNickName, richNickName, charmCapResId, richCapResId)
        }

        /**
         * 额外的等级上限
         *      LV.34階:          2,000,000 mx=2000000
         *      LV.35階:          2,200,000 2,000,001
         *      LV.36階:          2,400,000 2,200,001
         *      LV.37階:          2,600,000 2,400,001
         *      LV.38階:          2,800,000 2,600,001
         *      LV.39階:          3,000,000 2,800,001
         *      LV.40階:          3,500,000 3,000,001
         *      LV.41階:          4,000,000 3,500,001
         *      LV.42階:          4,500,000 4,000,001
         *      LV.43階:          5,000,000 4,500,001
         *      LV.44階:          5,500,000 5,000,001
         *      LV.45階:          6,000,000 5,500,001
         *      LV.46階:          6,500,000 6,000,001
         *      LV.47階:          7,000,000 6,500,001
         *      LV.48階:          7,500,000 7,000,001
         *      LV.49階:          8,000,000 7,500,001
         *      LV.50階:          8,000,001
         * */
        fun getCharmLevel(value: Int): Int {
            // The bands are inclusive and contiguous, each starting one above the previous band's
            // upper bound. Every value from 0 to 8,000,000 therefore maps to exactly one of levels
            // 1 to 49. Values above 8,000,000 fall to else and become 50, and a negative value
            // also matches no band, so it lands in else and gets 50 as well. Example: 250 lies in
            // 201..600, so it is level 3.
            return when(value) {
                in 0..20 -> 1
                in 21..200 -> 2
                in 201..600 -> 3
                in 601..1500 -> 4
                in 1501..3500 -> 5
                in 3501..7500 -> 6
                in 7501..10000 -> 7
                in 10001..20000 -> 8
                in 20001..30000 -> 9
                in 30001..40000 -> 10
                in 40001..60000 -> 11
                in 60001..80000 -> 12
                in 80001..100000 -> 13
                in 100001..130000 -> 14
                in 130001..160000 -> 15
                in 160001..190000 -> 16
                in 190001..230000 -> 17
                in 230001..270000 -> 18
                in 270001..310000 -> 19
                in 310001..350000 -> 20
                in 350001..400000 -> 21
                in 400001..450000 -> 22
                in 450001..500000 -> 23
                in 500001..550000 -> 24
                in 550001..600000 -> 25
                in 600001..700000 -> 26
                in 700001..800000 -> 27
                in 800001..900000 -> 28
                in 900001..1000000 -> 29
                in 1000001..1200000 -> 30
                in 1200001..1400000 -> 31
                in 1400001..1600000 -> 32
                in 1600001..1800000 -> 33
                in 1800001..2000000 -> 34
                in 2000001..2200000 -> 35
                in 2200001..2400000 -> 36
                in 2400001..2600000 -> 37
                in 2600001..2800000 -> 38
                in 2800001..3000000 -> 39
                in 3000001..3500000 -> 40
                in 3500001..4000000 -> 41
                in 4000001..4500000 -> 42
                in 4500001..5000000 -> 43
                in 5000001..5500000 -> 44
                in 5500001..6000000 -> 45
                in 6000001..6500000 -> 46
                in 6500001..7000000 -> 47
                in 7000001..7500000 -> 48
                in 7500001..8000000 -> 49
                else -> 50
            }
        }

        /**
         * Returns 0 to 99 as the share of the way from zero to the next level's first value, not
         * from the start of the current band. The divisor is the band's upper bound plus one, so
         * value is always smaller than it and the integer result never reaches 100. Example: 100
         * lies in 21..200, giving 100*100/201 = 49. Crossing into level 3 at 201 gives 20100/601 =
         * 33, so the figure drops at each level-up instead of resetting to 0.
         */
        fun getCharmProgress(value: Int): Int {
            // The product value*100 stays within Int, because the largest matched value,
            // 8,000,000, gives 800,000,000. Larger and negative values never reach a
            // multiplication: they take the else branch and return a fixed 99, including at level
            // 50.
            return when(value) {
                in 0..20 -> (value * 100 / 21)
                in 21..200 -> (value * 100 / 201)
                in 201..600 -> (value * 100 / 601)
                in 601..1500 -> (value * 100 / 1501)
                in 1501..3500 -> (value * 100 / 3501)
                in 3501..7500 -> (value * 100 / 7501)
                in 7501..10000 -> (value * 100 / 10001)
                in 10001..20000 -> (value * 100 / 20001)
                in 20001..30000 -> (value * 100 / 30001)
                in 30001..40000 -> (value * 100 / 40001)
                in 40001..60000 -> (value * 100 / 60001)
                in 60001..80000 -> (value * 100 / 80001)
                in 80001..100000 -> (value * 100 / 100001)
                in 100001..130000 -> (value * 100 / 130001)
                in 130001..160000 -> (value * 100 / 160001)
                in 160001..190000 -> (value * 100 / 190001)
                in 190001..230000 -> (value * 100 / 230001)
                in 230001..270000 -> (value * 100 / 270001)
                in 270001..310000 -> (value * 100 / 310001)
                in 310001..350000 -> (value * 100 / 350001)
                in 350001..400000 -> (value * 100 / 400001)
                in 400001..450000 -> (value * 100 / 450001)
                in 450001..500000 -> (value * 100 / 500001)
                in 500001..550000 -> (value * 100 / 550001)
                in 550001..600000 -> (value * 100 / 600001)
                in 600001..700000 -> (value * 100 / 700001)
                in 700001..800000 -> (value * 100 / 800001)
                in 800001..900000 -> (value * 100 / 900001)
                in 900001..1000000 -> (value * 100 / 1000001)
                in 1000001..1200000 -> (value * 100 / 1200001)
                in 1200001..1400000 -> (value * 100 / 1400001)
                in 1400001..1600000 -> (value * 100 / 1600001)
                in 1600001..1800000 -> (value * 100 / 1800001)
                in 1800001..2000000 -> (value * 100 / 2000001)
                in 2000001..2200000 -> (value * 100 / 2200001)
                in 2200001..2400000 -> (value * 100 / 2400001)
                in 2400001..2600000 -> (value * 100 / 2600001)
                in 2600001..2800000 -> (value * 100 / 2800001)
                in 2800001..3000000 -> (value * 100 / 3000001)
                in 3000001..3500000 -> (value * 100 / 3500001)
                in 3500001..4000000 -> (value * 100 / 4000001)
                in 4000001..4500000 -> (value * 100 / 4500001)
                in 4500001..5000000 -> (value * 100 / 5000001)
                in 5000001..5500000 -> (value * 100 / 5500001)
                in 5500001..6000000 -> (value * 100 / 6000001)
                in 6000001..6500000 -> (value * 100 / 6500001)
                in 6500001..7000000 -> (value * 100 / 7000001)
                in 7000001..7500000 -> (value * 100 / 7500001)
                in 7500001..8000000 -> (value * 100 / 8000001)
                else -> 99
            }
        }

        /**
         * Takes a level from getCharmLevel, not a raw score. It groups levels by tens into five
         * tiers, each an HonorIconBean of two mipmap resource ids. Levels 40 through 50 all share
         * the fifth pair, whereas the title table gives level 50 a sixth tier of its own.
         * getCharmLevel never returns below 1, so the else branch is reached only by levels 40 and
         * up.
         */
        private fun getCapCharm(charm: Int): HonorIconBean {
            return when(charm) {
                in 1..9 -> HonorIconBean(R.mipmap.icon_charm_first, R.mipmap.icon_info_charm_001)
                in 10..19 -> HonorIconBean(R.mipmap.icon_charm_second, R.mipmap.icon_info_charm_002)
                in 20..29 -> HonorIconBean(R.mipmap.icon_charm_third, R.mipmap.icon_info_charm_003)
                in 30..39 -> HonorIconBean(R.mipmap.icon_charm_forth, R.mipmap.icon_info_charm_004)
                else -> HonorIconBean(R.mipmap.icon_charm_fifth, R.mipmap.icon_info_charm_005)
            }
        }

        /**
         *      第一階:              1 mx=9
         *      第二階:             10 mx=19
         *      第三階:             20 mx=29
         *      第四階:             30 mx=39
         *      第五階:             40 mx=49
         *      第六階:             50
         * */
        private fun getNickNameCharm(charm: Int, gender: Int): String {
            // Only an exact match with Constant.GenderType.Man.gender selects the first list.
            // Every other gender value, including unknown ones, takes the second list.
            return if (gender == Constant.GenderType.Man.gender) {
                // Each title covers ten levels, except the else title, which only level 50
                // reaches. Level 12, for example, falls in 10..19 and gets the second title.
                when (charm) {
                    in 1..9 -> "初入江湖"
                    in 10..19 -> "仪表堂堂"
                    in 20..29 -> "才貌双全"
                    in 30..39 -> "魅力四射"
                    in 40..49 -> "相貌非凡"
                    else -> "风流倜傥"
                }
            } else {
                // The first-tier title is the same text as in the other list; the five higher
                // tiers differ.
                when(charm) {
                    in 1..9 -> "初入江湖"
                    in 10..19 -> "人见人爱"
                    in 20..29 -> "我见犹怜"
                    in 30..39 -> "人间精品"
                    in 40..49 -> "闭月羞花"
                    else -> "倾国倾城"
                }
            }
        }

        /**
         * Uses the same banding scheme as getCharmLevel on a smaller scale: contiguous inclusive
         * bands, with 0..10 as level 1. Values above 1,400,000 give 50, and negatives also fall to
         * else and give 50. The function is private, so code outside this class gets a rich level
         * only through getHonor.
         */
        private fun getRichLevel(rich: Int): Int {
            // Example: 5,000 falls in 4001..6000, so it is level 9. Its progress from
            // getRichProgress is 500000/6001 = 83.
            return when(rich) {
                in 0..10 -> 1
                in 11..100 -> 2
                in 101..300 -> 3
                in 301..500 -> 4
                in 501..1000 -> 5
                in 1001..1500 -> 6
                in 1501..2000 -> 7
                in 2001..4000 -> 8
                in 4001..6000 -> 9
                in 6001..8000 -> 10
                in 8001..12000 -> 11
                in 12001..16000 -> 12
                in 16001..20000 -> 13
                in 20001..26000 -> 14
                in 26001..32000 -> 15
                in 32001..38000 -> 16
                in 38001..46000 -> 17
                in 46001..54000 -> 18
                in 54001..62000 -> 19
                in 62001..70000 -> 20
                in 70001..80000 -> 21
                in 80001..90000 -> 22
                in 90001..100000 -> 23
                in 100001..110000 -> 24
                in 110001..120000 -> 25
                in 120001..140000 -> 26
                in 140001..160000 -> 27
                in 160001..180000 -> 28
                in 180001..200000 -> 29
                in 200001..220000 -> 30
                in 220001..260000 -> 31
                in 260001..300000 -> 32
                in 300001..340000 -> 33
                in 340001..380000 -> 34
                in 380001..420000 -> 35
                in 420001..460000 -> 36
                in 460001..500000 -> 37
                in 500001..540000 -> 38
                in 540001..580000 -> 39
                in 580001..620000 -> 40
                in 620001..700000 -> 41
                in 700001..780000 -> 42
                in 780001..860000 -> 43
                in 860001..940000 -> 44
                in 940001..1020000 -> 45
                in 1020001..1100000 -> 46
                in 1100001..1200000 -> 47
                in 1200001..1300000 -> 48
                in 1300001..1400000 -> 49
                else -> 50
            }
        }

        /**
         * Mirrors getCharmProgress for the rich bands. The divisor is each band's upper bound plus
         * one, and the result runs from 0 to 99 measured from zero, not from the band start.
         * Callers must pass the raw rich score, not a level, or the wrong band is matched.
         */
        fun getRichProgress(value: Int): Int {
            // Example: 50 lies in 11..100, giving 5000/101 = 49. The largest matched value,
            // 1,400,000, times 100 is 140,000,000, well inside Int. Anything above that, or
            // negative, returns 99.
            return when(value) {
                in 0..10 -> (value * 100 / 11)
                in 11..100 -> (value * 100 / 101)
                in 101..300 -> (value * 100 / 301)
                in 301..500 -> (value * 100 / 501)
                in 501..1000 -> (value * 100 / 1001)
                in 1001..1500 -> (value * 100 / 1501)
                in 1501..2000 -> (value * 100 / 2001)
                in 2001..4000 -> (value * 100 / 4001)
                in 4001..6000 -> (value * 100 / 6001)
                in 6001..8000 -> (value * 100 / 8001)
                in 8001..12000 -> (value * 100 / 12001)
                in 12001..16000 -> (value * 100 / 16001)
                in 16001..20000 -> (value * 100 / 20001)
                in 20001..26000 -> (value * 100 / 26001)
                in 26001..32000 -> (value * 100 / 32001)
                in 32001..38000 -> (value * 100 / 38001)
                in 38001..46000 -> (value * 100 / 46001)
                in 46001..54000 -> (value * 100 / 54001)
                in 54001..62000 -> (value * 100 / 62001)
                in 62001..70000 -> (value * 100 / 70001)
                in 70001..80000 -> (value * 100 / 80001)
                in 80001..90000 -> (value * 100 / 90001)
                in 90001..100000 -> (value * 100 / 100001)
                in 100001..110000 -> (value * 100 / 110001)
                in 110001..120000 -> (value * 100 / 120001)
                in 120001..140000 -> (value * 100 / 140001)
                in 140001..160000 -> (value * 100 / 160001)
                in 160001..180000 -> (value * 100 / 180001)
                in 180001..200000 -> (value * 100 / 200001)
                in 200001..220000 -> (value * 100 / 220001)
                in 220001..260000 -> (value * 100 / 260001)
                in 260001..300000 -> (value * 100 / 300001)
                in 300001..340000 -> (value * 100 / 340001)
                in 340001..380000 -> (value * 100 / 380001)
                in 380001..420000 -> (value * 100 / 420001)
                in 420001..460000 -> (value * 100 / 460001)
                in 460001..500000 -> (value * 100 / 500001)
                in 500001..540000 -> (value * 100 / 540001)
                in 540001..580000 -> (value * 100 / 580001)
                in 580001..620000 -> (value * 100 / 620001)
                in 620001..700000 -> (value * 100 / 700001)
                in 700001..780000 -> (value * 100 / 780001)
                in 780001..860000 -> (value * 100 / 860001)
                in 860001..940000 -> (value * 100 / 940001)
                in 940001..1020000 -> (value * 100 / 1020001)
                in 1020001..1100000 -> (value * 100 / 1100001)
                in 1100001..1200000 -> (value * 100 / 1200001)
                in 1200001..1300000 -> (value * 100 / 1300001)
                in 1300001..1400000 -> (value * 100 / 1400001)
                else -> 99
            }
        }

        /**
         * Takes a rich level from getRichLevel, not a raw score. Like getCapCharm, it groups
         * levels by tens into five icon pairs, with levels 40 through 50 sharing the fifth.
         */
        private fun getCapRich(rich: Int): HonorIconBean {
            // Each HonorIconBean takes two mipmap ids, the icon_rich_* image first and the
            // icon_info_rich_* image second, in the same order getCapCharm uses for charm.
            return when(rich) {
                in 1..9 -> HonorIconBean(R.mipmap.icon_rich_first, R.mipmap.icon_info_rich_001)
                in 10..19 -> HonorIconBean(R.mipmap.icon_rich_second, R.mipmap.icon_info_rich_002)
                in 20..29 -> HonorIconBean(R.mipmap.icon_rich_third, R.mipmap.icon_info_rich_003)
                in 30..39 -> HonorIconBean(R.mipmap.icon_rich_forth, R.mipmap.icon_info_rich_004)
                else -> HonorIconBean(R.mipmap.icon_rich_fifth, R.mipmap.icon_info_rich_005)
            }
        }

        /**
         * 第一階:              1 mx=9
         * 第二階:             10 mx=19
         * 第三階:             20 mx=29
         * 第四階:             30 mx=39
         * 第五階:             40 mx=49
         * 第六階:             50
         * */
        private fun getNickNameRich(rich: Int): String {
            // Ignores gender: one list serves every user. It has six tiers of ten levels each,
            // with level 50 alone reaching the else title, so the title boundaries line up with
            // the icon boundaries except at the top.
            return when(rich) {
                in 1..9 -> "囊中羞涩"
                in 10..19 -> "出手阔绰"
                in 20..29 -> "一掷千金"
                in 30..39 -> "腰缠万贯"
                in 40..49 -> "富甲一方"
                else -> "富可敌国"
            }
        }
    }

}
