// Stand-in for Glide's DataFetcher (type only); dead CompositeHandler case.
package com.bumptech.glide.load.data;

public interface e_2 {
}
