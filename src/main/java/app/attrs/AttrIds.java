/*
 * Holds fixed tables of integer ids as public arrays, one table per attribute group. Three short
 * arrays are filled by their own field initializers and the rest inside the static block. Java
 * runs both in source order when the class is first loaded, so every array is set before any of
 * these fields is read from outside. The class is abstract and has no members other than these
 * arrays.
 */
package app.attrs;

// Attribute id arrays used when reading styled attributes.
public abstract class AttrIds {
   /**
    * Every array here lists its ids in ascending numeric order, and nothing in this class names a
    * single entry, so an entry is known only by its index; inserting or reordering values shifts
    * the index of each entry after it.
    */
   public static final int[] attrSetA;
   public static final int[] attrSetAa;
   public static final int[] attrSetB;
   public static final int[] attrSetBb;
   public static final int[] attrSetC;
   public static final int[] attrSetD;
   public static final int[] attrSetE;
   /**
    * attrSetF, attrSetG and attrSetO are initialized where they are declared rather than in the
    * static block; attrSetG holds just the first of attrSetF's two ids.
    */
   public static final int[] attrSetF = new int[]{2130903148, 2130903149};
   public static final int[] attrSetG = new int[]{2130903148};
   public static final int[] attrSetH;
   public static final int[] attrSetI;
   public static final int[] attrSetJ;
   public static final int[] attrSetK;
   public static final int[] attrSetL;
   public static final int[] attrSetM;
   public static final int[] attrSetN;
   public static final int[] attrSetO = new int[]{2130903198, 2130904324};
   public static final int[] attrSetP;
   public static final int[] attrSetQ;
   public static final int[] attrSetR;
   public static final int[] attrSetS;
   public static final int[] attrSetT;
   public static final int[] attrSetU;
   public static final int[] attrSetV;
   public static final int[] attrSetW;
   public static final int[] attrSetX;
   public static final int[] attrSetY;
   public static final int[] attrSetZ;
   static {
      // Arrays may share ids. For example, 16843039 sits at index 0 of attrSetA, attrSetW and
      // attrSetX, at index 4 of attrSetC and at index 2 of attrSetAa, so a change to one table
      // does not carry over to the others.
      attrSetA = new int[]{16843039, 16843040, 16843840, 2130903125, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903156, 2130903157, 2130903158, 2130903159, 2130903583, 2130903802, 2130903803, 2130903804, 2130903952, 2130903954, 2130903955, 2130903959, 2130904045, 2130904053, 2130904057};
      attrSetB = new int[]{2130903208, 2130903209, 2130903210, 2130903211, 2130903212, 2130903213, 2130903214, 2130903215, 2130903216, 2130903217, 2130903218};
      attrSetC = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903227, 2130903228, 2130903232, 2130903233, 2130903236, 2130903237, 2130903238, 2130903240, 2130903241, 2130903242, 2130903243, 2130903244, 2130903245, 2130903246, 2130903251, 2130903252, 2130903253, 2130903255, 2130903271, 2130903272, 2130903273, 2130903274, 2130903275, 2130903276, 2130903277, 2130903482, 2130903595, 2130903609, 2130903613, 2130904022, 2130904045, 2130904053, 2130904063, 2130904219, 2130904234};
      attrSetD = new int[]{2130903267, 2130903270};
      attrSetE = new int[]{2130903268, 2130903833, 2130904043};
      attrSetH = new int[]{16843017, 16843264, 2130903580};
      attrSetI = new int[]{16843296, 16843916, 2130903458, 2130904070, 2130904071, 2130904072, 2130904073};
      attrSetJ = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903125, 2130903126, 2130903386, 2130903466, 2130903608, 2130903610, 2130903611, 2130903612, 2130903614, 2130903615, 2130904022, 2130904045, 2130904053, 2130904119, 2130904120, 2130904283};
      attrSetK = new int[]{16842766, 2130903225, 2130904042, 2130904076};
      attrSetL = new int[]{16843277, 2130903125, 2130903415, 2130903416, 2130903417, 2130903418, 2130903937, 2130904006, 2130904352, 2130904353, 2130904354};
      attrSetM = new int[]{16843191, 16843192, 16843193, 16843194, 2130903643, 2130903655, 2130903656, 2130903663, 2130903664, 2130903669};
      attrSetN = new int[]{16843015, 2130903188, 2130903190, 2130903192, 2130903193, 2130903198, 2130903219, 2130903234, 2130903484, 2130903491, 2130904324};
      // attrSetP is exactly the pair 2130904045, 2130904053. The same pair appears, adjacent and
      // in the same order, inside attrSetA, attrSetC, attrSetJ, attrSetW, attrSetX and attrSetAa.
      attrSetP = new int[]{2130904045, 2130904053};
      attrSetQ = new int[]{16843958, 16844159, 2130903759};
      attrSetR = new int[]{16842804, 16844159, 2130903759};
      attrSetS = new int[]{2130903778, 2130903780, 2130903931, 2130904128, 2130904269};
      // attrSetT's single id is also the middle entry of attrSetE.
      attrSetT = new int[]{2130903833};
      attrSetU = new int[]{2130903155};
      attrSetV = new int[]{2130903381, 2130903382, 2130903383, 2130903384, 2130903385, 2130903387, 2130903388, 2130903389, 2130903390, 2130903391};
      attrSetW = new int[]{16843039, 16843040, 16843840, 2130903125, 2130903150, 2130903380, 2130904045, 2130904053};
      attrSetX = new int[]{16843039, 2130903077, 2130903097, 2130903122, 2130903125, 2130903126, 2130903466, 2130903853, 2130904045, 2130904053};
      attrSetY = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903567, 2130903576, 2130904174, 2130904229};
      attrSetZ = new int[]{2130904224};
      // attrSetAa, the longest table, and attrSetBb are assigned at the end of the block although
      // they are declared earlier; declaration order does not affect when a static-block
      // assignment runs.
      attrSetAa = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903171, 2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178, 2130903179, 2130903180, 2130903181, 2130903392, 2130903393, 2130903394, 2130903395, 2130903396, 2130903397, 2130903400, 2130903401, 2130903472, 2130903473, 2130903474, 2130903475, 2130903476, 2130903477, 2130903478, 2130903479, 2130903485, 2130903486, 2130903487, 2130903488, 2130903489, 2130903490, 2130903492, 2130903493, 2130903497, 2130903590, 2130903591, 2130903592, 2130903593, 2130903599, 2130903600, 2130903601, 2130903602, 2130903963, 2130903964, 2130903965, 2130903966, 2130903967, 2130903977, 2130903978, 2130903979, 2130903991, 2130903992, 2130903993, 2130904045, 2130904053, 2130904100, 2130904101, 2130904102, 2130904103, 2130904104, 2130904105, 2130904106, 2130904132, 2130904133, 2130904134};
      attrSetBb = new int[]{16842804, 2130903480, 2130903481};
   }
}
