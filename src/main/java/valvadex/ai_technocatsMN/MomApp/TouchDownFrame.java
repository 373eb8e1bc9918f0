/*
 * Holds the coordinates of one Canvas1 TouchDown event and provides zero-argument procedures that
 * test them against fixed bounds. map.Canvas1$TouchDown creates a fresh frame for each event,
 * stores the sanitized x and y, and passes isInXRangeProc and isInYRangeProc to
 * runtime.processAndDelayed$V. Each range test passes its own two bound checks on in the same way,
 * and every procedure reaches its method through apply0 by selector. With map's bounds, x must be
 * within 142 to 167 and y within 170 to 197, inclusive; for example, (150, 180) passes while (140,
 * 180) fails the x test.
 */
package valvadex.ai_technocatsMN.MomApp;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class TouchDownFrame extends ModuleBody {
    /**
     * Set by the handler before any procedure here is applied. A value that is a Package instance
     * is treated as unbound.
     */
    Object x;
    Object y;
    /**
     * The selectors 1 to 6 must match the cases in apply0 and match0. The procedures are only
     * applied, never looked up by name, so they have no name.
     */
    final ModuleMethod xAtLeastMinProc = new ModuleMethod(this, 1, null, 0);
    final ModuleMethod xAtMostMaxProc = new ModuleMethod(this, 2, null, 0);
    final ModuleMethod isInXRangeProc = new ModuleMethod(this, 3, null, 0);
    final ModuleMethod yAtLeastMinProc = new ModuleMethod(this, 4, null, 0);
    final ModuleMethod yAtMostMaxProc = new ModuleMethod(this, 5, null, 0);
    final ModuleMethod isInYRangeProc = new ModuleMethod(this, 6, null, 0);

    Object yAtMostMax() throws Throwable {
        // Tests y <= 197 with Scheme's numeric comparison, using two "number" argument types. An
        // unbound y raises an "Unbound Variable" runtime error that names $y instead of being
        // compared.
        return runtime.callYailPrimitive(Scheme.numLEq, LList.list2(this.y instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(map.yVarSymbol), " is not bound in the current context"), "Unbound Variable") : this.y, map.yMaxValue), map.yMaxArgTypes, "<=");
    }

    Object yAtLeastMin() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(this.y instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(map.yVarSymbol), " is not bound in the current context"), "Unbound Variable") : this.y, map.yMinValue), map.yMinArgTypes, ">=");
    }

    Object isInXRange() throws Throwable {
        // The lower-bound check is listed first. The two checks are handed over as procedures, not
        // results, so they are evaluated inside processAndDelayed$V.
        return runtime.processAndDelayed$V(new Object[]{this.xAtLeastMinProc, this.xAtMostMaxProc});
    }

    Object xAtMostMax() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numLEq, LList.list2(this.x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(map.xVarSymbol), " is not bound in the current context"), "Unbound Variable") : this.x, map.xMaxValue), map.xMaxArgTypes, "<=");
    }

    Object xAtLeastMin() throws Throwable {
        // Tests x >= 142. For example, x = 150 gives a true result, while x = 140 gives false.
        return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(this.x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(map.xVarSymbol), " is not bound in the current context"), "Unbound Variable") : this.x, map.xMinValue), map.xMinArgTypes, ">=");
    }

    Object isInYRange() throws Throwable {
        return runtime.processAndDelayed$V(new Object[]{this.yAtLeastMinProc, this.yAtMostMaxProc});
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        if (moduleMethod.selector == 1) {
            return xAtLeastMin();
        }
        if (moduleMethod.selector == 2) {
            return xAtMostMax();
        }
        if (moduleMethod.selector == 3) {
            return isInXRange();
        }
        if (moduleMethod.selector == 4) {
            return yAtLeastMin();
        }
        if (moduleMethod.selector == 5) {
            return yAtMostMax();
        }
        if (moduleMethod.selector != 6) {
            return super.apply0(moduleMethod);
        }
        return isInYRange();
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        if (moduleMethod.selector == 1) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else if (moduleMethod.selector == 2) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else if (moduleMethod.selector == 3) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else if (moduleMethod.selector == 4) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else if (moduleMethod.selector == 5) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else if (moduleMethod.selector != 6) {
            return super.match0(moduleMethod, callContext);
        } else {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        }
    }
}
