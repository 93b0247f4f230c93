package edu.jhu.util;

import java.util.ArrayList;
import java.util.BitSet;

/**
 * Converts a String "a,b,c" to a BitSet.
 * 
 */
public class StringToBitSet {

  static String EMPTY = "";

  /**
   * @param S
   *          A String of the form "int,...". Spaces, brackets and braces are
   *          ignored.
   * @param size
   *          The size allocated to the bit set.
   */
  public static BitSet apply(String S, int size) {
    S = S.replaceAll(" ", "");
    S = S.replaceAll("\\[", "");
    S = S.replaceAll("\\]", "");
    S = S.replaceAll("\\{", "");
    S = S.replaceAll("\\}", "");
    if (S.equals(EMPTY))
      return null;
    BitSet B = new BitSet(size);
    String E[] = S.split(",");
    for (String e : E) {
      // Skips empty pieces left by ",," or a trailing comma. Non-numeric pieces make parseInt
      // throw.
      if (e.equals(EMPTY))
        continue;
      B.set(Integer.parseInt(e));
    }
    return B;
  }

  public static BitSet apply(String S) {
    return apply(S, 0);
  }

  public static BitSet[] apply(String[] S, int size) {
    ArrayList<BitSet> B = new ArrayList<BitSet>();
    for (int i = 0; i < S.length; i++) {
      BitSet Bi = apply(S[i], size);
      if (Bi == null)
        continue;
      B.add(Bi);
    }
    return (B.toArray(new BitSet[0]));
  }

  public static void main(String[] args) throws Exception {
    BitSet S = StringToBitSet.apply(args[0]);
    System.out.println("result = " + S);
  }
}
