/*
 * Holds integer positions and arrays of attribute ids, all as compile-time constants, for reading
 * styled attributes. Each array's order fixes where each value lands in the typed array that a
 * read returns. So an index constant is meaningful only together with the particular array that
 * was read. Entries in every array are in ascending numeric order.
 */
package app.rangeseek.attr;

/**
 * Attribute index constants and attribute id arrays used when reading styled attributes.
 */
public final class RangeSeekBarAttrs{
	
	
	/**
	 * The index constants are in no numeric order, and several share a value. Each is valid only
	 * when the array read has more entries than the index, so attrIndex8 needs at least nine.
	 */
	public static final int attrIndex8=8;
	
	public static final int attrIndex44=44;
	
	public static final int attrIndex33=33;
	
	public static final int attrIndex32=32;
	
	public static final int attrIndex27=27;
	
	public static final int attrIndex39=39;
	
	public static final int attrIndex25=25;
	
	public static final int attrIndex5=5;
	
	public static final int attrIndex6=6;
	
	/**
	 * attrIndex45 is the largest index here, so it is in range only for an array of at least 46
	 * entries, such as R_styleable_MockView, whose last position is exactly 45.
	 */
	public static final int attrIndex45=45;
	
	public static final int attrIndex20=20;
	
	public static final int attrIndex31=31;
	
	public static final int attrIndex23=23;
	
	public static final int attrIndex24=24;
	
	public static final int attrIndex35=35;
	
	public static final int attrIndex14=14;
	
	public static final int attrIndex12=12;
	
	public static final int attrIndex18=18;
	
	public static final int attrIndex26=26;
	
	public static final int attrIndex28=28;
	
	public static final int attrIndex2=2;
	
	public static final int attrIndex42=42;
	
	public static final int attrIndex29=29;
	
	public static final int attrIndex43=43;
	
	public static final int attrIndex3=3;
	
	public static final int attrIndex19=19;
	
	public static final int attrIndex22=22;
	
	public static final int attrIndex1=1;
	
	public static final int attrIndex4=4;
	
	public static final int attrIndex30=30;
	
	/**
	 * attrIndex0 and attrIndex0b both hold 0, so they name the same first position, and a read
	 * through either returns the same value from the same typed array.
	 */
	public static final int attrIndex0=0;
	
	public static final int attrIndex21=21;
	
	public static final int attrIndex7=7;
	
	public static final int attrIndex0b=0;
	
	public static final int attrIndex36=36;
	
	public static final int attrIndex40=40;
	
	public static final int attrIndex10=10;
	
	public static final int attrIndex34=34;
	
	public static final int attrIndex13=13;
	
	public static final int attrIndex11=11;
	
	public static final int attrIndex37=37;
	
	public static final int attrIndex16=16;
	
	public static final int attrIndex17=17;
	
	/**
	 * attrIndex2b repeats the value of attrIndex2, as attrIndex1b does for attrIndex1; changing
	 * one of a pair leaves the other at its old position.
	 */
	public static final int attrIndex2b=2;
	
	public static final int attrIndex15=15;
	
	public static final int attrIndex1b=1;
	
	public static final int attrIndex9=9;
	
	
	/**
	 * Twenty-nine ids, so valid positions run from 0 to 28, and attrIndex28 is the highest
	 * constant that addresses it. The array reference is final but its elements are not, so a
	 * write to any element changes it for every reader.
	 */
	public static final int R_styleable_RangeSeekBar[]=new int[]{
		2130968646, 2130968653, 2130968654, 2130968876, 
		2130968877, 2130968878, 2130968879, 2130968880, 
		2130968881, 2130968924, 2130968941, 2130968942, 
		2130968973, 2130969085, 2130969092, 2130969131, 
		2130969132, 2130969136, 2130969192, 2130969215, 
		2130969338, 2130969460, 2130969509, 2130969517, 
		2130969518, 2130969694, 2130969698, 2130969836, 
		2130969849};
		
	/**
	 * A single-id array gives a typed array of length one, so only attrIndex0 or attrIndex0b reads
	 * from it. This id also opens R_styleable_Capability and R_styleable_GradientColorItem.
	 */
	public static final int R_styleable_android_maximum[]=new int[]{
		16842931};
		
	public static final int R_styleable_android_minimum[]=new int[]{
		16843071};
		
	/**
	 * Has zero entries, so a read with it yields nothing to index and no constant here is a valid
	 * position in it.
	 */
	public static final int R_styleable_AlertDialog[]=new int[]{
		};
		
	/**
	 * Its first two ids equal the first two of R_styleable_RangeSeekBar, so positions 0 and 1 name
	 * the same ids in either array; past that the positions differ.
	 */
	public static final int R_styleable_AlertDialog_Layout[]=new int[]{
		2130968646, 2130968653, 2130968813, 2130969085, 
		2130969698, 2130969849};
		
	public static final int R_styleable_AnimatedStateListDrawableCompat[]=new int[]{
		2130968997, 2130969198};
		
	public static final int R_styleable_AnimatedStateListDrawableCompat_Item[]=new int[]{
		16842994, 2130968727, 2130968728, 2130969327, 
		2130969328, 2130969456, 2130969643, 2130969647};
		
	/**
	 * Identical in content to R_styleable_PagerAlphaFrameLoader, but the two are separate array
	 * objects, so editing one leaves the other unchanged.
	 */
	public static final int R_styleable_AnimatedStateListDrawableItem[]=new int[]{
		16843036, 16843156, 16843157, 16843158, 
		16843532, 16843533};
		
	public static final int R_styleable_AppBarLayout[]=new int[]{
		16842960, 16843161};
		
	/**
	 * Its first id is also the second of R_styleable_AppBarLayout and the only one of
	 * R_styleable_PagerAlphaFrameLoader_Frame, so one id sits at a different position in each
	 * array. Look up its index against the array actually read.
	 */
	public static final int R_styleable_AppBarLayoutStates[]=new int[]{
		16843161, 16843849, 16843850, 16843851};
		
	public static final int R_styleable_AppBarLayout_Layout[]=new int[]{
		16843033, 2130969667, 2130969834, 2130969835};
		
	public static final int R_styleable_AppBarLayout_LayoutScrollEffect[]=new int[]{
		16843074, 2130969829, 2130969830, 2130969831};
		
	public static final int R_styleable_AppCompatImageView[]=new int[]{
		16842804, 16843117, 16843118, 16843119, 
		16843120, 16843666, 16843667};
		
	public static final int R_styleable_AppCompatTextView[]=new int[]{
		16842804, 2130968639, 2130968640, 2130968641, 
		2130968642, 2130968643, 2130968954, 2130968955, 
		2130968956, 2130968957, 2130968959, 2130968960, 
		2130968961, 2130968962, 2130968977, 2130969027, 
		2130969059, 2130969068, 2130969241, 2130969320, 
		2130969740, 2130969796};
		
	/**
	 * The longest array here, with well over a hundred entries in one ascending run. Inserting an
	 * id shifts every later entry's position by one, so any index constant naming a later position
	 * would then read a different attribute.
	 */
	public static final int R_styleable_AppCompatTheme[]=new int[]{
		16842839, 16842926, 2130968578, 2130968579, 
		2130968580, 2130968581, 2130968582, 2130968583, 
		2130968584, 2130968585, 2130968586, 2130968587, 
		2130968588, 2130968589, 2130968590, 2130968592, 
		2130968593, 2130968594, 2130968595, 2130968596, 
		2130968597, 2130968598, 2130968599, 2130968600, 
		2130968601, 2130968602, 2130968603, 2130968604, 
		2130968605, 2130968606, 2130968607, 2130968608, 
		2130968609, 2130968610, 2130968614, 2130968618, 
		2130968619, 2130968620, 2130968621, 2130968638, 
		2130968702, 2130968720, 2130968721, 2130968722, 
		2130968723, 2130968724, 2130968730, 2130968731, 
		2130968759, 2130968769, 2130968826, 2130968827, 
		2130968828, 2130968830, 2130968831, 2130968832, 
		2130968833, 2130968850, 2130968852, 2130968863, 
		2130968891, 2130968938, 2130968939, 2130968940, 
		2130968944, 2130968949, 2130968966, 2130968967, 
		2130968970, 2130968971, 2130968972, 2130969131, 
		2130969186, 2130969323, 2130969324, 2130969325, 
		2130969326, 2130969329, 2130969330, 2130969331, 
		2130969332, 2130969333, 2130969334, 2130969335, 
		2130969336, 2130969337, 2130969486, 2130969487, 
		2130969488, 2130969508, 2130969510, 2130969529, 
		2130969531, 2130969532, 2130969533, 2130969619, 
		2130969620, 2130969621, 2130969622, 2130969658, 
		2130969659, 2130969706, 2130969763, 2130969765, 
		2130969766, 2130969767, 2130969769, 2130969770, 
		2130969771, 2130969772, 2130969784, 2130969785, 
		2130969851, 2130969852, 2130969854, 2130969855, 
		2130969887, 2130969901, 2130969902, 2130969903, 
		2130969904, 2130969905, 2130969906, 2130969907, 
		2130969908, 2130969909, 2130969910};
		
	public static final int R_styleable_AppCompatTextView_Single[]=new int[]{
		2130968622};
		
	public static final int R_styleable_AppCompatTextView_Extra[]=new int[]{
		16843173, 16843551, 16844359, 2130968623, 
		2130969237};
		
	public static final int R_styleable_Badge[]=new int[]{
		16843015, 2130968725, 2130968732, 2130968733};
		
	public static final int R_styleable_Badge_Extra[]=new int[]{
		2130969236, 2130969682};
		
	public static final int R_styleable_Capability[]=new int[]{
		16842931, 2130969247, 2130969248, 2130969249, 
		2130969298, 2130969308, 2130969309};
		
	public static final int R_styleable_CollapsingToolbarLayout[]=new int[]{
		2130968633, 2130968634, 2130968668, 2130968825, 
		2130968958, 2130969073, 2130969657, 2130969817};
		
	public static final int R_styleable_FlexboxLayout[]=new int[]{
		2130969060, 2130969061, 2130969062, 2130969063, 
		2130969064, 2130969065, 2130969066};
		
	public static final int R_styleable_FlexboxLayout_Layout[]=new int[]{
		16844082, 16844083, 16844095, 16844143, 
		16844144, 2130969058, 2130969067, 2130969068, 
		2130969069, 2130969880};
		
	public static final int R_styleable_Fragment[]=new int[]{
		16843165, 16843166, 16843169, 16843170, 
		16843171, 16843172, 16843265, 16843275, 
		16844048, 16844049, 16844050, 16844051};
		
	public static final int R_styleable_FragmentContainerView[]=new int[]{
		16843173, 16844052};
		
	public static final int R_styleable_GradientColor[]=new int[]{
		16842927, 16842948, 16843046, 16843047, 
		16843048, 2130968942, 2130968947, 2130969411, 
		2130969639};
		
	public static final int R_styleable_GradientColorItem[]=new int[]{
		16842931, 16842996, 16842997, 16843137};
		
	public static final int R_styleable_GridLayout[]=new int[]{
		16843436, 16843437};
		
	public static final int R_styleable_LinearLayoutCompat[]=new int[]{
		16842766, 16842960, 16843156, 16843230, 
		16843231, 16843232};
		
	public static final int R_styleable_LinearLayoutCompat_Layout[]=new int[]{
		16842754, 16842766, 16842960, 16843014, 
		16843156, 16843230, 16843231, 16843233, 
		16843234, 16843235, 16843236, 16843237, 
		16843375, 2130968591, 2130968611, 2130968613, 
		2130968624, 2130968875, 2130969142, 2130969143, 
		2130969467, 2130969637, 2130969857};
		
	public static final int R_styleable_ListPopupWindow[]=new int[]{
		16842926, 16843052, 16843053, 16843054, 
		16843055, 16843056, 16843057, 2130969515, 
		2130969688};
		
	public static final int R_styleable_MenuGroup[]=new int[]{
		16843126, 16843465, 2130969475};
		
	public static final int R_styleable_MenuItem[]=new int[]{
		2130969676};
		
	/**
	 * Forty-six entries, making it the only array here besides R_styleable_AppCompatTheme long
	 * enough for attrIndex45. Its ascending run skips a few values rather than being contiguous.
	 */
	public static final int R_styleable_MockView[]=new int[]{
		2130969561, 2130969562, 2130969563, 2130969564, 
		2130969565, 2130969566, 2130969567, 2130969568, 
		2130969569, 2130969570, 2130969571, 2130969572, 
		2130969573, 2130969575, 2130969576, 2130969577, 
		2130969578, 2130969579, 2130969580, 2130969582, 
		2130969583, 2130969584, 2130969585, 2130969586, 
		2130969587, 2130969588, 2130969589, 2130969590, 
		2130969591, 2130969592, 2130969593, 2130969594, 
		2130969595, 2130969596, 2130969597, 2130969598, 
		2130969599, 2130969600, 2130969601, 2130969602, 
		2130969603, 2130969604, 2130969606, 2130969607, 
		2130969608, 2130969609};
		
	public static final int R_styleable_MockView_Extra[]=new int[]{
		2130969477, 2130969483};
		
	public static final int R_styleable_NavigationBarActiveIndicator[]=new int[]{
		16842970, 16843039, 16843296, 16843364, 
		2130968806, 2130968866, 2130968933, 2130969075, 
		2130969181, 2130969243, 2130969525, 2130969526, 
		2130969617, 2130969618, 2130969693, 2130969702, 
		2130969893};
		
	public static final int R_styleable_OnSwipe[]=new int[]{
		16842930, 16843126, 16843131, 16843362, 
		2130969509};
		
	public static final int R_styleable_PagerAlphaFrameLoader[]=new int[]{
		16843036, 16843156, 16843157, 16843158, 
		16843532, 16843533};
		
	public static final int R_styleable_PagerAlphaFrameLoader_Frame[]=new int[]{
		16843161};
		
	public static final int R_styleable_PresetEntry[]=new int[]{
		16843044, 16843045, 16843074, 2130969642, 
		2130969660, 2130969704, 2130969705, 2130969707, 
		2130969823, 2130969824, 2130969825, 2130969862, 
		2130969869, 2130969870};
		
	/**
	 * Ends with the same four ids as R_styleable_AppCompatTextView, but at positions 12 to 15 here
	 * versus 18 to 21 there.
	 */
	public static final int R_styleable_RecycleListView[]=new int[]{
		16842901, 16842902, 16842903, 16842904, 
		16842906, 16842907, 16843105, 16843106, 
		16843107, 16843108, 16843692, 16844165, 
		2130969059, 2130969068, 2130969740, 2130969796};
		
	/**
	 * Shares the run of six consecutive ids that fills positions 3 to 8 of
	 * R_styleable_RangeSeekBar, but holds them at positions 5 to 10.
	 */
	public static final int R_styleable_SearchView[]=new int[]{
		16842927, 16843072, 2130968726, 2130968814, 
		2130968815, 2130968876, 2130968877, 2130968878, 
		2130968879, 2130968880, 2130968881, 2130969338, 
		2130969340, 2130969403, 2130969412, 2130969457, 
		2130969458, 2130969509, 2130969694, 2130969696, 
		2130969697, 2130969836, 2130969840, 2130969841, 
		2130969842, 2130969843, 2130969844, 2130969845, 
		2130969847, 2130969848};
		
	public static final int R_styleable_SplitPairFilter[]=new int[]{
		2130969574, 2130969581, 2130969605};
		
	public static final int R_styleable_StateListDrawable[]=new int[]{
		16842752, 16842970, 2130969479, 2130969482, 
		2130969815};
		
	public static final int R_styleable_StateListDrawableItem[]=new int[]{
		16842964, 2130968655, 2130968656};
		
	/**
	 * Three ids, so only attrIndex0 to attrIndex2 (or their b twins) are in range for a typed
	 * array read with it.
	 */
	public static final int R_styleable_SwitchCompat[]=new int[]{
		16842960, 16842994, 16842995};
		
}
