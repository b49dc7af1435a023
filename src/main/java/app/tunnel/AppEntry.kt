package app.tunnel

/** An installed app of the split-tunnel list (package, label, icon): CountryEntry under its meaning. */
typealias AppEntry = CountryEntry

/** The app's label (CountryEntry.name). */
val CountryEntry.label: String
    get() = name
