/*
 * Holds twenty-two independent mutable Boolean flags and hand-writes the members a Kotlin data
 * class would otherwise supply. The constructor sets every flag, componentN exposes them and copy
 * rebuilds them, all in the same order, and equals, hashCode and toString each walk the full set.
 * Because every member lists the flags separately, adding, removing or reordering a flag means
 * changing all of them together. If they fall out of step, equality, hashing, destructuring and
 * copying will disagree with each other.
 */
package com.tornevo.core.model

class PurchasedTabOrderingClass {

    /**
     * Every flag is a public var with no default and no setter logic; nothing ties a flag to its
     * InFolder partner, so any combination of the 22 values is accepted.
     */
    var liveAndUpcoming: Boolean

    var liveAndUpcomingInFolder: Boolean

    var test: Boolean

    var recorded: Boolean

    var recordedInFolder: Boolean

    var recordedUpcoming: Boolean

    var telegram: Boolean

    var telegramInFolder: Boolean

    var allDoubts: Boolean

    var allDoubtsInFolder: Boolean

    var myDoubts: Boolean

    var myDoubtsInFolder: Boolean

    var demoAsFirst: Boolean

    var vodAsFirst: Boolean

    var vodInFolder: Boolean

    var feed: Boolean

    var onlyUpcoming: Boolean

    var liveDoubts: Boolean

    var videoDoubts: Boolean

    var quiz: Boolean

    var web: Boolean

    var groups: Boolean

    /**
     * No parameter has a default, so each call must pass all 22 flags; since they share one type,
     * two swapped positional arguments still compile, which makes named arguments the safer way to
     * call this.
     */
    constructor(
        liveAndUpcoming: Boolean,
        liveAndUpcomingInFolder: Boolean,
        test: Boolean,
        recorded: Boolean,
        recordedInFolder: Boolean,
        recordedUpcoming: Boolean,
        telegram: Boolean,
        telegramInFolder: Boolean,
        allDoubts: Boolean,
        allDoubtsInFolder: Boolean,
        myDoubts: Boolean,
        myDoubtsInFolder: Boolean,
        demoAsFirst: Boolean,
        vodAsFirst: Boolean,
        vodInFolder: Boolean,
        feed: Boolean,
        onlyUpcoming: Boolean,
        liveDoubts: Boolean,
        videoDoubts: Boolean,
        quiz: Boolean,
        web: Boolean,
        groups: Boolean,
            ) {
        this.liveAndUpcoming = liveAndUpcoming
        this.liveAndUpcomingInFolder = liveAndUpcomingInFolder
        this.test = test
        this.recorded = recorded
        this.recordedInFolder = recordedInFolder
        this.recordedUpcoming = recordedUpcoming
        this.telegram = telegram
        this.telegramInFolder = telegramInFolder
        this.allDoubts = allDoubts
        this.allDoubtsInFolder = allDoubtsInFolder
        this.myDoubts = myDoubts
        this.myDoubtsInFolder = myDoubtsInFolder
        this.demoAsFirst = demoAsFirst
        this.vodAsFirst = vodAsFirst
        this.vodInFolder = vodInFolder
        this.feed = feed
        this.onlyUpcoming = onlyUpcoming
        this.liveDoubts = liveDoubts
        this.videoDoubts = videoDoubts
        this.quiz = quiz
        this.web = web
        this.groups = groups
    }

    /**
     * Destructuring follows constructor order: val (a, b, c) = ordering gives a = liveAndUpcoming,
     * b = liveAndUpcomingInFolder, c = test, and reordering these functions changes what every
     * destructuring call site receives without any compile error.
     */
    operator fun component1(): Boolean = liveAndUpcoming
    operator fun component2(): Boolean = liveAndUpcomingInFolder
    operator fun component3(): Boolean = test
    operator fun component4(): Boolean = recorded
    operator fun component5(): Boolean = recordedInFolder
    operator fun component6(): Boolean = recordedUpcoming
    operator fun component7(): Boolean = telegram
    operator fun component8(): Boolean = telegramInFolder
    operator fun component9(): Boolean = allDoubts
    operator fun component10(): Boolean = allDoubtsInFolder
    operator fun component11(): Boolean = myDoubts
    operator fun component12(): Boolean = myDoubtsInFolder
    operator fun component13(): Boolean = demoAsFirst
    operator fun component14(): Boolean = vodAsFirst
    operator fun component15(): Boolean = vodInFolder
    operator fun component16(): Boolean = feed
    operator fun component17(): Boolean = onlyUpcoming
    operator fun component18(): Boolean = liveDoubts
    operator fun component19(): Boolean = videoDoubts
    operator fun component20(): Boolean = quiz
    operator fun component21(): Boolean = web
    operator fun component22(): Boolean = groups

    /**
     * Each parameter defaults to the receiver's current value, so copy(quiz = true) returns a new
     * instance with quiz set and the other 21 flags carried over, while the receiver itself is
     * left unchanged.
     */
    fun copy(
        liveAndUpcoming: Boolean = this.liveAndUpcoming,
        liveAndUpcomingInFolder: Boolean = this.liveAndUpcomingInFolder,
        test: Boolean = this.test,
        recorded: Boolean = this.recorded,
        recordedInFolder: Boolean = this.recordedInFolder,
        recordedUpcoming: Boolean = this.recordedUpcoming,
        telegram: Boolean = this.telegram,
        telegramInFolder: Boolean = this.telegramInFolder,
        allDoubts: Boolean = this.allDoubts,
        allDoubtsInFolder: Boolean = this.allDoubtsInFolder,
        myDoubts: Boolean = this.myDoubts,
        myDoubtsInFolder: Boolean = this.myDoubtsInFolder,
        demoAsFirst: Boolean = this.demoAsFirst,
        vodAsFirst: Boolean = this.vodAsFirst,
        vodInFolder: Boolean = this.vodInFolder,
        feed: Boolean = this.feed,
        onlyUpcoming: Boolean = this.onlyUpcoming,
        liveDoubts: Boolean = this.liveDoubts,
        videoDoubts: Boolean = this.videoDoubts,
        quiz: Boolean = this.quiz,
        web: Boolean = this.web,
        groups: Boolean = this.groups,
    ): PurchasedTabOrderingClass = PurchasedTabOrderingClass(
        liveAndUpcoming, liveAndUpcomingInFolder, test, recorded, recordedInFolder, recordedUpcoming,
        telegram, telegramInFolder, allDoubts, allDoubtsInFolder, myDoubts, myDoubtsInFolder,
        demoAsFirst, vodAsFirst, vodInFolder, feed, onlyUpcoming, liveDoubts, videoDoubts, quiz, web, groups
    )

    /**
     * Two instances are equal only when all 22 flags match pairwise; the checks run in declaration
     * order and return false at the first flag that differs.
     */
    override fun equals(other: Any?): Boolean {

        // Identity shortcut: an instance equals itself without comparing any field.
        if (this === other)
            return true

        // Rejects null and other types; as the class is not open, this admits only instances of
        // exactly this class, which keeps equals symmetric.
        if (other !is PurchasedTabOrderingClass)
            return false

        if (this.liveAndUpcoming != other.liveAndUpcoming) return false

        if (this.liveAndUpcomingInFolder != other.liveAndUpcomingInFolder) return false

        if (this.test != other.test) return false

        if (this.recorded != other.recorded) return false

        if (this.recordedInFolder != other.recordedInFolder) return false

        if (this.recordedUpcoming != other.recordedUpcoming) return false

        if (this.telegram != other.telegram) return false

        if (this.telegramInFolder != other.telegramInFolder) return false

        if (this.allDoubts != other.allDoubts) return false

        if (this.allDoubtsInFolder != other.allDoubtsInFolder) return false

        if (this.myDoubts != other.myDoubts) return false

        if (this.myDoubtsInFolder != other.myDoubtsInFolder) return false

        if (this.demoAsFirst != other.demoAsFirst) return false

        if (this.vodAsFirst != other.vodAsFirst) return false

        if (this.vodInFolder != other.vodInFolder) return false

        if (this.feed != other.feed) return false

        if (this.onlyUpcoming != other.onlyUpcoming) return false

        if (this.liveDoubts != other.liveDoubts) return false

        if (this.videoDoubts != other.videoDoubts) return false

        if (this.quiz != other.quiz) return false

        if (this.web != other.web) return false

        if (this.groups != other.groups) return false

        // Reached only when none of the 22 comparisons found a difference.
        return true
    }

    /**
     * Folds the same 22 flags that equals compares, in the same order, so equal instances always
     * produce the same hash.
     */
    override fun hashCode(): Int {
        // Because the flags are vars, changing one after the instance is put in a HashSet or used
        // as a HashMap key changes this value, and the entry can no longer be found by lookup.
        var result = liveAndUpcoming.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so with liveAndUpcoming true
        // and liveAndUpcomingInFolder false this yields 31 * 1231 + 1237 = 39398; later steps
        // overflow Int and wrap, which still gives the same result every time.
        result = 31 * result + liveAndUpcomingInFolder.hashCode()
        result = 31 * result + test.hashCode()
        result = 31 * result + recorded.hashCode()
        result = 31 * result + recordedInFolder.hashCode()
        result = 31 * result + recordedUpcoming.hashCode()
        result = 31 * result + telegram.hashCode()
        result = 31 * result + telegramInFolder.hashCode()
        result = 31 * result + allDoubts.hashCode()
        result = 31 * result + allDoubtsInFolder.hashCode()
        result = 31 * result + myDoubts.hashCode()
        result = 31 * result + myDoubtsInFolder.hashCode()
        result = 31 * result + demoAsFirst.hashCode()
        result = 31 * result + vodAsFirst.hashCode()
        result = 31 * result + vodInFolder.hashCode()
        result = 31 * result + feed.hashCode()
        result = 31 * result + onlyUpcoming.hashCode()
        result = 31 * result + liveDoubts.hashCode()
        result = 31 * result + videoDoubts.hashCode()
        result = 31 * result + quiz.hashCode()
        result = 31 * result + web.hashCode()
        result = 31 * result + groups.hashCode()
        return result
    }

    /**
     * Prints every flag as name=value in declaration order, e.g.
     * PurchasedTabOrderingClass(liveAndUpcoming=true,liveAndUpcomingInFolder=false, test=false,
     * ...).
     */
    override fun toString(): String {
        return "PurchasedTabOrderingClass(" +
                "liveAndUpcoming=$liveAndUpcoming" +
                ",liveAndUpcomingInFolder=$liveAndUpcomingInFolder" +
                ", test=$test" +
                ", recorded=$recorded" +
                ", recordedInFolder=$recordedInFolder" +
                ", recordedUpcoming=$recordedUpcoming" +
                ", telegram=$telegram" +
                ", telegramInFolder=$telegramInFolder" +
                ", allDoubts=$allDoubts" +
                ", allDoubtsInFolder=$allDoubtsInFolder" +
                ", myDoubts=$myDoubts" +
                ", myDoubtsInFolder=$myDoubtsInFolder" +
                ", demoAsFirst=$demoAsFirst" +
                ", vodAsFirst=$vodAsFirst" +
                ",vodInFolder=$vodInFolder" +
                ", feed=$feed" +
                ", onlyUpcoming=$onlyUpcoming" +
                ", liveDoubts=$liveDoubts" +
                ", videoDoubts=$videoDoubts" +
                ", quiz=$quiz" +
                ", web=$web" +
                ", groups=$groups" +
                ")"
    }
}
