package com.dtg.jam.validator;

/**
 * Stand-in for JamValidatorENumber of the ATM platform, which is not here; written from the
 * application's calls. Writes a whole number in a number picture, mostly zero-filled fixed-width
 * fields of the totals files and messages: 12345 with "000000000000000" gives
 * "000000000012345", 3 with "90" gives " 3". It reads its value as JamValidatorFNumber does, so a
 * picture with decimals takes the last digits of a digits-only value as decimals ("300" with
 * "990.00" gives "  3.00"). A value that is not a number comes back as it is. The pictures are
 * described in NumberPicture.
 */
public class JamValidatorENumber extends JamValidatorFNumber {
}
