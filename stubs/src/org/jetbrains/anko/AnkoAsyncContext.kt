// Stand-in for Anko (org.jetbrains.anko:anko-commons, not served): the receiver of doAsync blocks.
package org.jetbrains.anko

import java.lang.ref.WeakReference

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)
