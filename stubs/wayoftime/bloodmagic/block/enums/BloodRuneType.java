// Stand-in for Blood Magic's rune kinds.
package wayoftime.bloodmagic.block.enums;

public enum BloodRuneType { BLANK }
