/*
 * Checks the RegexConstants patterns through checkRegex, called both as an extension and as a
 * two-argument function. Each pattern gets one accepted input and two refused ones.
 */
package com.calletia.healthly.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The input rules registration, login, password change and the report forms check. */
class RegexConstantsTest {

    @Test
    fun nickAcceptsLettersDigitsAndSeparatorsAndRefusesSpaces() {
        assertTrue("ana_marija.90".checkRegex(RegexConstants.USERNAME))
        assertFalse("ana marija".checkRegex(RegexConstants.USERNAME))
        // A two-character nick is refused.
        assertFalse(checkRegex("an", RegexConstants.USERNAME))
    }

    @Test
    fun emailNeedsAUserADomainAndATopLevelDomain() {
        assertTrue(checkRegex("ana.m+news@mail.example.com", RegexConstants.EMAIL))
        assertFalse(checkRegex("ana.mail.example.com", RegexConstants.EMAIL))
        assertFalse("ana@mail".checkRegex(RegexConstants.EMAIL))
    }

    @Test
    fun passwordNeedsEightCharactersWithALetterAndADigit() {
        assertTrue("secret12".checkRegex(RegexConstants.PASSWORD))
        assertFalse("secret1".checkRegex(RegexConstants.PASSWORD))
        assertFalse("secretsecret".checkRegex(RegexConstants.PASSWORD))
    }
}
