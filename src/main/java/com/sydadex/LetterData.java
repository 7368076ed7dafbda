/*
 * Maps a 1-based letter position, 1 to 26, to five kinds of per-letter text: the lowercase letter,
 * a slash-delimited pronunciation, an example word, the letter's spoken name and a
 * lowercase-uppercase pair. Each lookup tests n against every index in turn without returning
 * early, and it returns null for any position outside 1 to 26. A given n names the same letter in
 * all five tables, so callers can fetch several facts about one letter with one index. The
 * argument is an Integer that is unboxed on every test, so a null n throws NullPointerException.
 */
package com.sydadex;

public abstract class LetterData {

    /**
     * Returns the lowercase letter at position n. For example, n = 3 fails the first two tests,
     * matches the third and returns "c". The later tests still run but cannot match, because every
     * index appears exactly once.
     */
    static String lowercaseLetter(Integer n) {
        String current = null;
        // Entry 1 starts with the invisible U+FEFF character, so it is two chars long and does not
        // equal "a". Entry 1 of every lookup in this class carries the same prefix.
        if (n.intValue() == 1) current = "\ufeffa";
        if (n.intValue() == 2) current = "b";
        if (n.intValue() == 3) current = "c";
        if (n.intValue() == 4) current = "d";
        if (n.intValue() == 5) current = "e";
        if (n.intValue() == 6) current = "f";
        if (n.intValue() == 7) current = "g";
        if (n.intValue() == 8) current = "h";
        if (n.intValue() == 9) current = "i";
        if (n.intValue() == 10) current = "j";
        if (n.intValue() == 11) current = "k";
        if (n.intValue() == 12) current = "l";
        if (n.intValue() == 13) current = "m";
        if (n.intValue() == 14) current = "n";
        if (n.intValue() == 15) current = "o";
        if (n.intValue() == 16) current = "p";
        if (n.intValue() == 17) current = "q";
        if (n.intValue() == 18) current = "r";
        if (n.intValue() == 19) current = "s";
        if (n.intValue() == 20) current = "t";
        if (n.intValue() == 21) current = "u";
        if (n.intValue() == 22) current = "v";
        if (n.intValue() == 23) current = "w";
        if (n.intValue() == 24) current = "x";
        if (n.intValue() == 25) current = "y";
        if (n.intValue() == 26) current = "z";
        return current;
    }

    /**
     * Returns the pronunciation of the letter's name wrapped in slashes; for example, n = 11 gives
     * "/ka/". The entries follow the order of lowercaseLetter, so index n in both belongs to the
     * same letter.
     */
    static String ipaOf(Integer n) {
        String current = null;
        if (n.intValue() == 1) current = "\ufeff/a/";
        if (n.intValue() == 2) current = "/be/";
        if (n.intValue() == 3) current = "/se/";
        if (n.intValue() == 4) current = "/de/";
        if (n.intValue() == 5) current = "/e/";
        if (n.intValue() == 6) current = "/ef/";
        if (n.intValue() == 7) current = "/ge/";
        if (n.intValue() == 8) current = "/ha/";
        if (n.intValue() == 9) current = "/i/";
        if (n.intValue() == 10) current = "/d\u0361\u0292e/";
        if (n.intValue() == 11) current = "/ka/";
        if (n.intValue() == 12) current = "/el/";
        if (n.intValue() == 13) current = "/em/";
        if (n.intValue() == 14) current = "/en/";
        if (n.intValue() == 15) current = "/o/";
        if (n.intValue() == 16) current = "/pe/";
        if (n.intValue() == 17) current = "/ki/";
        if (n.intValue() == 18) current = "/er/";
        if (n.intValue() == 19) current = "/es/";
        if (n.intValue() == 20) current = "/te/";
        if (n.intValue() == 21) current = "/u/";
        if (n.intValue() == 22) current = "/ve/";
        if (n.intValue() == 23) current = "/we/";
        if (n.intValue() == 24) current = "/ex/";
        if (n.intValue() == 25) current = "/je/";
        if (n.intValue() == 26) current = "/zet/";
        return current;
    }

    /**
     * Returns an example word that begins with the letter; n = 9 gives "ikan" and n = 26 gives
     * "zebra".
     */
    static String exampleWord(Integer n) {
        String current = null;
        if (n.intValue() == 1) current = "\ufeffayam";
        if (n.intValue() == 2) current = "bebek";
        if (n.intValue() == 3) current = "cicak";
        if (n.intValue() == 4) current = "domba";
        if (n.intValue() == 5) current = "elang";
        if (n.intValue() == 6) current = "film";
        if (n.intValue() == 7) current = "gajah";
        if (n.intValue() == 8) current = "harimau";
        if (n.intValue() == 9) current = "ikan";
        if (n.intValue() == 10) current = "jerapah";
        if (n.intValue() == 11) current = "katak";
        if (n.intValue() == 12) current = "lebah";
        if (n.intValue() == 13) current = "monyet";
        if (n.intValue() == 14) current = "nasi";
        if (n.intValue() == 15) current = "otak";
        if (n.intValue() == 16) current = "piring";
        if (n.intValue() == 17) current = "queen";
        if (n.intValue() == 18) current = "rambut";
        if (n.intValue() == 19) current = "sapi";
        if (n.intValue() == 20) current = "tali";
        if (n.intValue() == 21) current = "ular";
        if (n.intValue() == 22) current = "vas";
        if (n.intValue() == 23) current = "wortel";
        if (n.intValue() == 24) current = "xilofon";
        if (n.intValue() == 25) current = "yoghurt";
        if (n.intValue() == 26) current = "zebra";
        return current;
    }

    /**
     * Returns the letter's name as written text, for instance "ha" for n = 8 and "ki" for n = 17.
     * It is a separate table from ipaOf, so a change to one letter must be made in both.
     */
    static String letterName(Integer n) {
        String current = null;
        if (n.intValue() == 1) current = "\ufeffa";
        if (n.intValue() == 2) current = "b\u00e9";
        if (n.intValue() == 3) current = "c\u00e9";
        if (n.intValue() == 4) current = "d\u00e9";
        if (n.intValue() == 5) current = "\u00e9";
        if (n.intValue() == 6) current = "\u00e9f";
        if (n.intValue() == 7) current = "g\u00e9";
        if (n.intValue() == 8) current = "ha";
        if (n.intValue() == 9) current = "i";
        if (n.intValue() == 10) current = "j\u00e9";
        if (n.intValue() == 11) current = "ka";
        if (n.intValue() == 12) current = "\u00e9l";
        if (n.intValue() == 13) current = "\u00e9m";
        if (n.intValue() == 14) current = "\u00e9n";
        if (n.intValue() == 15) current = "o";
        if (n.intValue() == 16) current = "p\u00e9";
        if (n.intValue() == 17) current = "ki";
        if (n.intValue() == 18) current = "\u00e9r";
        if (n.intValue() == 19) current = "\u00e9s";
        if (n.intValue() == 20) current = "te";
        if (n.intValue() == 21) current = "u";
        if (n.intValue() == 22) current = "ve";
        if (n.intValue() == 23) current = "we";
        if (n.intValue() == 24) current = "ex";
        if (n.intValue() == 25) current = "y\u00e9";
        if (n.intValue() == 26) current = "zet";
        return current;
    }

    /**
     * Returns the lowercase and uppercase forms joined by one space; n = 4 gives "d D", so
     * splitting on the space yields the two forms.
     */
    static String letterPair(Integer n) {
        String current = null;
        if (n.intValue() == 1) current = "\ufeffa A";
        if (n.intValue() == 2) current = "b B";
        if (n.intValue() == 3) current = "c C";
        if (n.intValue() == 4) current = "d D";
        if (n.intValue() == 5) current = "e E";
        if (n.intValue() == 6) current = "f F";
        if (n.intValue() == 7) current = "g G";
        if (n.intValue() == 8) current = "h H";
        if (n.intValue() == 9) current = "i I";
        if (n.intValue() == 10) current = "j J";
        if (n.intValue() == 11) current = "k K";
        if (n.intValue() == 12) current = "l L";
        if (n.intValue() == 13) current = "m M";
        if (n.intValue() == 14) current = "n N";
        if (n.intValue() == 15) current = "o O";
        if (n.intValue() == 16) current = "p P";
        if (n.intValue() == 17) current = "q Q";
        if (n.intValue() == 18) current = "r R";
        if (n.intValue() == 19) current = "s \u200eS";
        if (n.intValue() == 20) current = "t T";
        if (n.intValue() == 21) current = "u U";
        if (n.intValue() == 22) current = "v V";
        if (n.intValue() == 23) current = "w W";
        if (n.intValue() == 24) current = "x X";
        if (n.intValue() == 25) current = "y Y";
        if (n.intValue() == 26) current = "z Z";
        return current;
    }

}
