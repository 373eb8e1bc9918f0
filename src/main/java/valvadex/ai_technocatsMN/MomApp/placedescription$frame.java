/*
 * Routes calls on the form's ModuleMethod objects to the placedescription instance held in $main.
 * The target is chosen by the method's selector number and by how many arguments the call passes.
 * Each apply method casts its arguments to the types the target needs and turns a failed cast into
 * a WrongType error that names the procedure and the argument position. Each match method checks
 * the same types without calling anything; it stores the arguments and the argument count in the
 * CallContext and returns 0 when they fit. Selectors that an arity does not handle fall through to
 * the ModuleBody superclass.
 */
package valvadex.ai_technocatsMN.MomApp;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/* placedescription$frame: dispatches the module's procedures, by selector, to the
 * methods of the placedescription class defined in the file placedescription.java
 */

public class placedescription$frame extends ModuleBody {
    /**
     * Form that every handled selector forwards to. The placedescription constructor assigns it
     * right after creating the frame, and any branch that uses it fails with a
     * NullPointerException if it is still null.
     */
    placedescription $main;

    /**
     * Handles one-argument calls. Selector 3 here is the lookup that falls back to FALSE inside
     * lookupInFormEnvironment; the two-argument lookup with an explicit default uses the same
     * selector through apply2. Procedures that return nothing give back Values.empty.
     */
    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        switch (proc.selector) {
            case 1:
                $main.androidLogForm(arg1);
                return Values.empty;
            case 3:
            {
                Symbol symbol;
                try
                {
                    // Any argument that is not a Symbol becomes a WrongType error for argument 1
                    // rather than a bare ClassCastException. A null argument passes this cast.
                    symbol = (Symbol) arg1;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return $main.lookupInFormEnvironment(symbol);
            }
            case 5:
            {
                Symbol symbol;
                try{
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                // Boxes the Java boolean into the shared Boolean constants.
                return ($main.isBoundInFormEnvironment(symbol)) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10:
                $main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11:
                $main.sendError(arg1);
                return Values.empty;
            case 12:
                // No cast is done here, so apply1 passes any object on; match1 accepts only a
                // Throwable for this selector.
                $main.processException(arg1);
                return Values.empty;
            default:
                return super.apply1(proc, arg1);
        }
    }

    /**
     * Tests whether a one-argument call fits a selector without running it. On success it stores
     * the argument in value1, the target in proc and the argument count 1 in pc, then returns 0.
     * On a type mismatch it returns a negative code before writing anything to the context.
     * Selectors 1, 10 and 11 accept any object.
     */
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext ctx) {
        switch (moduleMethod.selector) {
            case 1:
                ctx.value1 = arg1;
                ctx.proc = moduleMethod;
                ctx.pc = 1;
                return 0;
            case 3:
                // Same type rule as the cast in apply1, except that null is rejected here even
                // though that cast would let it through.
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = moduleMethod;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 5:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = moduleMethod;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 10:
                ctx.value1 = arg1;
                ctx.proc = moduleMethod;
                ctx.pc = 1;
                return 0;
            case 11:
                ctx.value1 = arg1;
                ctx.proc = moduleMethod;
                ctx.pc = 1;
                return 0;
            case 12:
                // Only a Throwable matches, although apply1 would hand any object to
                // processException.
                if (arg1 instanceof Throwable) {
                    ctx.value1 = arg1;
                    ctx.proc = moduleMethod;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
        }
        return super.match1(moduleMethod, arg1, ctx);
    }

    /**
     * Handles two-argument calls. Selectors 2, 3 and 6 need a Symbol as the first argument. Adding
     * events, adding global variables and looking up a handler take any objects. Selector 3 here
     * is the lookup whose second argument is returned when the name is unbound.
     */
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2:
            {
                Symbol symbol;
                try
                {
                    symbol = (Symbol) arg1;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                $main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 3:
            {
                Symbol symbol;
                try
                {
                    symbol = (Symbol) arg1;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return $main.lookupInFormEnvironment(symbol, arg2);
            }
            case 6:
            {
                Symbol symbol;
                try
                {
                    symbol = (Symbol) arg1;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                $main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 7:
                $main.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                // Returns whatever is bound under the combined component and event name, or FALSE
                // when no handler is bound.
                return $main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * Mirrors apply2. Selectors 2, 3 and 6 return a negative code before touching the context when
     * the first argument is not a Symbol. The other selectors accept any pair, storing both values
     * and the argument count 2.
     */
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext ctx) {
        switch (moduleMethod.selector) {
            case 2:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                else {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = moduleMethod;
                    ctx.pc = 2;
                    return 0;
                }
            case 3:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                else {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = moduleMethod;
                    ctx.pc = 2;
                    return 0;
                }
            case 6:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                else {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = moduleMethod;
                    ctx.pc = 2;
                    return 0;
                }
            case 7:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = moduleMethod;
                ctx.pc = 2;
                return 0;
            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = moduleMethod;
                ctx.pc = 2;
                return 0;
            case 14:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = moduleMethod;
                ctx.pc = 2;
                return 0;
        }
        return super.match2(moduleMethod, arg1, arg2, ctx);
    }

    /**
     * Handles four-argument calls. Selector 8 records a component to create, and selector 13
     * delivers a component event. The event arguments are cast in order, so the first bad one sets
     * the position reported in WrongType.
     */
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13:
            {
                Component component;
                try
                {
                    component = (Component) arg1;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try
                {
                    componentName = (String) arg2;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try
                {
                    eventName = (String) arg3;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try
                {
                    args = (Object[]) arg4;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // Boxes whether the form handled the event.
                return ($main.dispatchEvent(component, componentName, eventName, args)) ? Boolean.TRUE : Boolean.FALSE;
            }
        }
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }

    /**
     * Checks the four-argument forms. For the event call, the arguments are tested in order, and
     * the negative code returned differs with the position of the first argument that fails.
     * Earlier arguments are written to value1 through value3 before a later one is tested, so a
     * nonzero result can leave some values already stored in the context.
     */
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch (moduleMethod.selector) {
            case 8:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = moduleMethod;
                ctx.pc = 4;
                return 0;
            case 13:
                if (arg1 instanceof Component) {
                    ctx.value1 = arg1;
                    if (arg2 instanceof String) {
                        ctx.value2 = arg2;
                        if (arg3 instanceof String) {
                            ctx.value3 = arg3;
                            if (arg4 instanceof Object[]) {
                                ctx.value4 = arg4;
                                ctx.proc = moduleMethod;
                                ctx.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
        }
        return super.match4(moduleMethod, arg1, arg2, arg3, arg4, ctx);
    }

    /**
     * Handles zero-argument calls. These are the null-value thunk, the form's $define setup, the
     * property thunks for the title and the three components, and the GetDirections click handler.
     * Selectors 15 and 17 to 23 call static methods and do not touch $main; selectors 16 and 24
     * need it.
     */
    public Object apply0(ModuleMethod proc) throws Throwable {
        switch (proc.selector) {
            case 15:
                return placedescription.lambda2();
            case 16:
                this.$main.$define();
                return Values.empty;
            case 17:
                return placedescription.lambda3();
            case 18:
                return placedescription.lambda4();
            case 19:
                return placedescription.lambda5();
            case 20:
                return placedescription.lambda6();
            case 21:
                return placedescription.lambda7();
            case 22:
                return placedescription.lambda8();
            case 23:
                return placedescription.lambda9();
            case 24:
                return this.$main.GetDirections$Click();
            default:
                return super.apply0(proc);
        }
    }

    /**
     * Accepts each zero-argument selector from 15 to 24 without any check, since there is nothing
     * to type-test, and records the argument count 0.
     */
    public int match0(ModuleMethod proc, CallContext $ctx) {
        switch (proc.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                $ctx.proc = proc;
                $ctx.pc = 0;
                return 0;
            default:
                return super.match0(proc, $ctx);
        }
    }
}
