package sizes

/** The size of one indicator item. */
interface ItemSize
