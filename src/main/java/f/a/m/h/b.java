/*
 * Keeps distinct non-null objects in a power-of-two array with linear probing; c holds the count
 * and d the count at which the array doubles. Insertion hashes with b, probes forward to the
 * element or a free slot, and rehashes everything into a doubled array once full enough. Removal
 * clears one slot and shifts later entries of the probe run back, so probing never stops early at
 * a hole.
 */
package f.a.m.h;

/** Open-addressing hash set with linear probing. */
public final class b<T> {
    // number of stored elements
    public int c;
    // load factor
    public final float a;
    // index mask (capacity - 1)
    public int b;
    // size at which the table grows
    public int d;
    // slots
    public T[] e;

    public b() {
        a = 0.75F;
        // 32 - numberOfLeadingZeros(15) is 4, so the table starts at 16 slots, mask 15 and growth
        // threshold 12.
        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
        b = capacity - 1;
        d = (int) (0.75F * capacity);
        e = (T[]) new Object[capacity];
    }

    public boolean a(T value) {
        T[] keys = this.e;
        int mask = b;
        // Null values are not allowed, because calling hashCode on null throws
        // NullPointerException.
        int pos = b(value.hashCode()) & mask;
        T current = keys[pos];
        search: {
            // An equal element anywhere in the probe run makes the call return false with nothing
            // stored.
            if (current != null) {
                if (current.equals(value)) {
                    return false;
                }
                Object next;
                do {
                    pos = pos + 1 & mask;
                    next = keys[pos];
                    if (next == null) {
                        break search;
                    }
                } while (!next.equals(value));
                return false;
            }
        }
        keys[pos] = value;
        int size = c + 1;
        c = size;
        // Example: the 12th insert at capacity 16 grows the table to 32 slots, mask 31 and
        // threshold 24.
        if (size >= d) {
            // grow to twice the capacity and re-insert all elements
            T[] oldKeys = this.e;
            int index = oldKeys.length;
            int newCapacity = index << 1;
            int newMask = newCapacity - 1;
            Object[] newKeys = new Object[newCapacity];
            while (true) {
                // The old array is scanned from its end while size counts down, so the loop stops
                // once every stored element has moved.
                int remaining = size - 1;
                if (size == 0) {
                    break;
                }
                do {
                    index--;
                } while (oldKeys[index] == null);
                int slot = b(oldKeys[index].hashCode()) & newMask;
                if (newKeys[slot] != null) {
                    do {
                        slot = slot + 1 & newMask;
                    } while (newKeys[slot] != null);
                }
                newKeys[slot] = oldKeys[index];
                size = remaining;
            }
            b = newMask;
            d = (int) (newCapacity * a);
            this.e = (T[]) newKeys;
            return true;
        }
        return true;
    }

    public static int b(int hash) {
        // Multiplies, then folds the high 16 bits into the low ones, so the masks of small tables
        // still depend on the upper hash bits.
        int mixed = hash * -1640531527;
        return mixed ^ mixed >>> 16;
    }

    /** Removes the element at the given slot and shifts following entries back into place. */
    public boolean c(int pos, T[] keys, int mask) {
        // The caller must pass the slot that actually holds the element; the count drops before
        // the shift.
        c--;
        while (true) {
            int next = pos + 1;
            while (true) {
                next &= mask;
                T current = keys[next];
                if (current == null) {
                    keys[pos] = null;
                    return true;
                }
                int slot = b(current.hashCode()) & mask;
                // current moves into the hole at pos only if its home slot is not cyclically
                // inside (pos, next]. With mask 15, pos 5 and next 6, home slot 5 moves it, while
                // home slot 6 leaves it and probing goes on at 7.
                if (pos <= next ? pos >= slot || slot > next : pos >= slot && slot > next) {
                    keys[pos] = current;
                    pos = next;
                    break;
                }
                next++;
            }
        }
    }
}
