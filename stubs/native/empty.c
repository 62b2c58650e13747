/* Stand-in for a native library whose C++ half is not in this repository: it loads, and holds
   nothing. */
